/*
 * Sets up the mod. Three deferred registers hold fifteen items, one loot modifier codec and one
 * creative tab, and the constructor attaches them to the mod event bus and registers the common
 * config. The items form five groups of three tiers, each an XpPotion or MasteryScroll with a type
 * string and a level amount. AddItemModifier uses the same RegistryObjects for its drops, and the
 * tab lists them. The suppliers given to register build nothing while these static fields are set
 * up.
 */
package bellevel;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(CursedXpPotionMain.MODID)
public class CursedXpPotionMain {
    public static final String MODID = "bellevel";

    /**
     * Static so other classes can reach the RegistryObjects; the entries are registered only after
     * register(modBus) runs in the constructor.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MODID);
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS = 
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, MODID);

    // XP Potions
    public static final RegistryObject<Item> CURSED_XP_POTION_SMALL = ITEMS.register("cursed_xp_potion_small", () -> new XpPotion(new Item.Properties().m_41497_(Rarity.UNCOMMON), "XP", 1));
    /**
     * Each group pairs Rarity.UNCOMMON, RARE and EPIC, passed to m_41497_, with 1, 5 and 10
     * levels; every group below follows the same pattern.
     */
    public static final RegistryObject<Item> CURSED_XP_POTION_MEDIUM = ITEMS.register("cursed_xp_potion_medium", () -> new XpPotion(new Item.Properties().m_41497_(Rarity.RARE), "XP", 5));
    /**
     * The large XP potion also supplies the tab's icon stack.
     */
    public static final RegistryObject<Item> CURSED_XP_POTION_LARGE = ITEMS.register("cursed_xp_potion_large", () -> new XpPotion(new Item.Properties().m_41497_(Rarity.EPIC), "XP", 10));

    // Innate Potions
    public static final RegistryObject<Item> MASTERY_INNATE_POTION_SMALL = ITEMS.register("mastery_innate_potion_small", () -> new XpPotion(new Item.Properties().m_41497_(Rarity.UNCOMMON), "Innate", 1));
    /**
     * Any type other than "XP" sends XpPotion down the AddMastery branch, and "Innate" also
     * selects its own particle.
     */
    public static final RegistryObject<Item> MASTERY_INNATE_POTION_MEDIUM = ITEMS.register("mastery_innate_potion_medium", () -> new XpPotion(new Item.Properties().m_41497_(Rarity.RARE), "Innate", 5));
    public static final RegistryObject<Item> MASTERY_INNATE_POTION_LARGE = ITEMS.register("mastery_innate_potion_large", () -> new XpPotion(new Item.Properties().m_41497_(Rarity.EPIC), "Innate", 10));

    // Cursed Energy Potions
    public static final RegistryObject<Item> MASTERY_CURSED_ENERGY_POTION_SMALL = ITEMS.register("mastery_cursed_energy_potion_small", () -> new XpPotion(new Item.Properties().m_41497_(Rarity.UNCOMMON), "CE", 1));
    /**
     * "CE" goes into the command unchanged, giving "cursedfate AddMastery Levels CE 5 <name>" for
     * this item.
     */
    public static final RegistryObject<Item> MASTERY_CURSED_ENERGY_POTION_MEDIUM = ITEMS.register("mastery_cursed_energy_potion_medium", () -> new XpPotion(new Item.Properties().m_41497_(Rarity.RARE), "CE", 5));
    public static final RegistryObject<Item> MASTERY_CURSED_ENERGY_POTION_LARGE = ITEMS.register("mastery_cursed_energy_potion_large", () -> new XpPotion(new Item.Properties().m_41497_(Rarity.EPIC), "CE", 10));

    // Melee Scrolls
    public static final RegistryObject<Item> MELEE_SCROLL_FADED = ITEMS.register("melee_scroll_faded", () -> new MasteryScroll(new Item.Properties().m_41497_(Rarity.UNCOMMON), "Melee", 1));
    /**
     * Scrolls always use AddMastery: "Melee" with 5 gives "cursedfate AddMastery Levels Melee 5
     * <name>".
     */
    public static final RegistryObject<Item> MELEE_SCROLL_ANCIENT = ITEMS.register("melee_scroll_ancient", () -> new MasteryScroll(new Item.Properties().m_41497_(Rarity.RARE), "Melee", 5));
    public static final RegistryObject<Item> MELEE_SCROLL_ETERNAL = ITEMS.register("melee_scroll_eternal", () -> new MasteryScroll(new Item.Properties().m_41497_(Rarity.EPIC), "Melee", 10));

    // Weapon Scrolls
    public static final RegistryObject<Item> WEAPON_SCROLL_FADED = ITEMS.register("weapon_scroll_faded", () -> new MasteryScroll(new Item.Properties().m_41497_(Rarity.UNCOMMON), "Weapon", 1));
    /**
     * Same tier pattern as the melee scrolls, with type "Weapon" passed to the command and the
     * tooltip key.
     */
    public static final RegistryObject<Item> WEAPON_SCROLL_ANCIENT = ITEMS.register("weapon_scroll_ancient", () -> new MasteryScroll(new Item.Properties().m_41497_(Rarity.RARE), "Weapon", 5));
    public static final RegistryObject<Item> WEAPON_SCROLL_ETERNAL = ITEMS.register("weapon_scroll_eternal", () -> new MasteryScroll(new Item.Properties().m_41497_(Rarity.EPIC), "Weapon", 10));

    /**
     * The serializer id is "bellevel:add_items". The CODEC supplier is handed
     * over as is, so the codec is built only when the register calls it.
     */
    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_ITEMS = LOOT_MODIFIER_SERIALIZERS.register("add_items", AddItemModifier.CODEC);

    /**
     * These lambdas call get() on item RegistryObjects, which throws if the item is not yet
     * registered, so they rely on the items being registered before the lambdas run.
     */
    public static final RegistryObject<CreativeModeTab> CURSED_TAB = CREATIVE_MODE_TABS.register("cursed_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(CURSED_XP_POTION_LARGE.get()))
            .m_257941_(Component.m_237115_("creativetab.cursed_tab"))
            .m_257501_((params, output) -> {
                // XP Potions
                output.m_246326_(CURSED_XP_POTION_SMALL.get());
                output.m_246326_(CURSED_XP_POTION_MEDIUM.get());
                output.m_246326_(CURSED_XP_POTION_LARGE.get());

                // Innate Potions
                output.m_246326_(MASTERY_INNATE_POTION_SMALL.get());
                output.m_246326_(MASTERY_INNATE_POTION_MEDIUM.get());
                output.m_246326_(MASTERY_INNATE_POTION_LARGE.get());

                // Cursed Energy Potions
                output.m_246326_(MASTERY_CURSED_ENERGY_POTION_SMALL.get());
                output.m_246326_(MASTERY_CURSED_ENERGY_POTION_MEDIUM.get());
                output.m_246326_(MASTERY_CURSED_ENERGY_POTION_LARGE.get());

                // Melee Scrolls
                output.m_246326_(MELEE_SCROLL_FADED.get());
                output.m_246326_(MELEE_SCROLL_ANCIENT.get());
                output.m_246326_(MELEE_SCROLL_ETERNAL.get());

                // Weapon Scrolls
                output.m_246326_(WEAPON_SCROLL_FADED.get());
                output.m_246326_(WEAPON_SCROLL_ANCIENT.get());
                // The list names each of the fifteen items; a new item has to be added here as
                // well to appear in this tab.
                output.m_246326_(WEAPON_SCROLL_ETERNAL.get());
            })
            .m_257652_());

    public CursedXpPotionMain() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        
        ITEMS.register(modBus);
        CREATIVE_MODE_TABS.register(modBus);
        LOOT_MODIFIER_SERIALIZERS.register(modBus);

        // COMMON config with a custom path, so the file is config.toml inside a "Cursed Potion &
        // Scrolls" folder, with the spaces and ampersand kept as written.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CursedConfig.SPEC, "Cursed Potion & Scrolls/config.toml");
    }
}
