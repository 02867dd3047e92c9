// Stands in for Minecraft's LootContext here: the queried table and the random source of a roll.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class LootContext {
    private final ResourceLocation tableId;
    private final RandomSource random;

    public LootContext(ResourceLocation tableId, RandomSource random) {
        this.tableId = tableId;
        this.random = random;
    }

    public ResourceLocation getQueriedLootTableId() {
        return tableId;
    }

    public RandomSource m_230907_() {
        return random;
    }
}
