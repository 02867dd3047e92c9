// Stands in for Minecraft's Rarity here: it colours an item's name.
package net.minecraft.world.item;

public enum Rarity {
    COMMON, UNCOMMON, RARE, EPIC
}
