/*
 * Adds mod items to chest and barrel loot through a Forge global loot modifier. For each loot
 * table whose id contains "chests/" or "barrels/", doApply rolls each of fifteen items once
 * against its chance from CursedConfig. Each winning roll appends a one-item stack to the
 * generated list. The codec reads only the shared conditions, so the modifier's JSON carries no
 * item list. The items and chances are fixed in code and config.
 */
package bellevel;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

public class AddItemModifier extends LootModifier {
    /**
     * Memoized, so the codec is built on the first get() and reused after that; codecStart reads
     * the conditions, and apply passes them to the constructor.
     */
    public static final Supplier<Codec<AddItemModifier>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(inst -> codecStart(inst).apply(inst, AddItemModifier::new))
    );

    protected AddItemModifier(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @NotNull
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Matching is by substring on the whole id, so "minecraft:chests/simple_dungeon" matches,
        // as does a table in any namespace whose path contains "chests/" or "barrels/".
        String tableName = context.getQueriedLootTableId().toString();

        if (tableName.contains("chests/") || tableName.contains("barrels/")) {
            // Each chance is read with get() on every doApply call, so edited config values apply
            // to later loot generation. The rolls are independent, so one container can gain
            // several items or all fifteen. Call order sets the order of the draws and of the
            // appended stacks.
            roll(generatedLoot, context, CursedConfig.CHANCE_XP_SMALL.get(), CursedXpPotionMain.CURSED_XP_POTION_SMALL.get());
            roll(generatedLoot, context, CursedConfig.CHANCE_XP_MEDIUM.get(), CursedXpPotionMain.CURSED_XP_POTION_MEDIUM.get());
            roll(generatedLoot, context, CursedConfig.CHANCE_XP_LARGE.get(), CursedXpPotionMain.CURSED_XP_POTION_LARGE.get());
            roll(generatedLoot, context, CursedConfig.CHANCE_CE_SMALL.get(), CursedXpPotionMain.MASTERY_CURSED_ENERGY_POTION_SMALL.get());
            roll(generatedLoot, context, CursedConfig.CHANCE_CE_MEDIUM.get(), CursedXpPotionMain.MASTERY_CURSED_ENERGY_POTION_MEDIUM.get());
            roll(generatedLoot, context, CursedConfig.CHANCE_CE_LARGE.get(), CursedXpPotionMain.MASTERY_CURSED_ENERGY_POTION_LARGE.get());
            roll(generatedLoot, context, CursedConfig.CHANCE_INNATE_SMALL.get(), CursedXpPotionMain.MASTERY_INNATE_POTION_SMALL.get());
            roll(generatedLoot, context, CursedConfig.CHANCE_INNATE_MEDIUM.get(), CursedXpPotionMain.MASTERY_INNATE_POTION_MEDIUM.get());
            roll(generatedLoot, context, CursedConfig.CHANCE_INNATE_LARGE.get(), CursedXpPotionMain.MASTERY_INNATE_POTION_LARGE.get());
            roll(generatedLoot, context, CursedConfig.CHANCE_MELEE_FADED.get(), CursedXpPotionMain.MELEE_SCROLL_FADED.get());
            roll(generatedLoot, context, CursedConfig.CHANCE_MELEE_ANCIENT.get(), CursedXpPotionMain.MELEE_SCROLL_ANCIENT.get());
            roll(generatedLoot, context, CursedConfig.CHANCE_MELEE_ETERNAL.get(), CursedXpPotionMain.MELEE_SCROLL_ETERNAL.get());
            roll(generatedLoot, context, CursedConfig.CHANCE_WEAPON_FADED.get(), CursedXpPotionMain.WEAPON_SCROLL_FADED.get());
            roll(generatedLoot, context, CursedConfig.CHANCE_WEAPON_ANCIENT.get(), CursedXpPotionMain.WEAPON_SCROLL_ANCIENT.get());
            roll(generatedLoot, context, CursedConfig.CHANCE_WEAPON_ETERNAL.get(), CursedXpPotionMain.WEAPON_SCROLL_ETERNAL.get());
        }

        // The same list is returned, changed in place; tables that don't match come back
        // untouched.
        return generatedLoot;
    }

    private void roll(ObjectArrayList<ItemStack> loot, LootContext context, double chance, Item item) {
        // Takes a fresh draw on every call and adds the item when the draw is at most chance; a
        // single stack of one item is added, never more.
        if (context.m_230907_().m_188501_() <= chance) loot.add(new ItemStack(item));
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
