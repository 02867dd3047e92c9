// Stands in for Minecraft's SimpleParticleType here: a particle known by its field name.
package net.minecraft.core.particles;

public class SimpleParticleType {
    private final String name;

    public SimpleParticleType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
