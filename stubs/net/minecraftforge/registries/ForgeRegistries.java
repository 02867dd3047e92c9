// Stands in for Forge's ForgeRegistries here: the item and loot modifier serializer registries.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.loot.IGlobalLootModifier;

public class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>();

    public static class Keys {
        public static final Registry<Codec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = new Registry<>();
    }
}
