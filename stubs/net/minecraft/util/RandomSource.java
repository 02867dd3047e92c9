// Stands in for Minecraft's RandomSource here: m_188501_ gives a float in [0, 1).
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    float m_188501_();

    static RandomSource create() {
        return new Random()::nextFloat;
    }
}
