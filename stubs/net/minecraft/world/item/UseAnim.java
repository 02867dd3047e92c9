// Stands in for Minecraft's UseAnim here.
package net.minecraft.world.item;

public enum UseAnim {
    NONE, DRINK, BOW
}
