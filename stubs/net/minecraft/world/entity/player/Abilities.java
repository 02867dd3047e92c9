// Stands in for Minecraft's player abilities here: f_35937_ is creative's instabuild.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
}
