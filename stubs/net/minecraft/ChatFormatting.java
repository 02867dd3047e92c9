// Stands in for Minecraft's ChatFormatting here: the colours the tooltips use.
package net.minecraft;

public enum ChatFormatting {
    GRAY, GOLD
}
