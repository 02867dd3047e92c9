// Stands in for Minecraft's TooltipFlag here.
package net.minecraft.world.item;

public enum TooltipFlag {
    NORMAL
}
