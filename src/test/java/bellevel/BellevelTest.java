/*
 * Checks the mod through the example server, whose static start loads the registries, config and
 * loot modifiers once for every test. Item uses run on a fresh stub level whose server records
 * each command, and loot rolls give every chance check one fixed value, so results don't vary. The
 * config test reloads the shared spec from its own file, so tests run after it see that file's
 * values.
 */
package bellevel;

import static org.junit.jupiter.api.Assertions.*;

import host.ExampleServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs the mod as the example server starts it: constructed, registered, config and loot data loaded. */
class BellevelTest {
    /**
     * Static, so JUnit makes one folder for the whole class before start runs.
     */
    @TempDir
    static Path configDir;

    @BeforeAll
    static void start() throws Exception {
        // Returns at once if the server already started in this JVM; the config then stays in that
        // earlier folder.
        ExampleServer.start(configDir);
    }

    /**
     * The fresh level's server starts with no commands, so the list must hold exactly this use's
     * one command, run as Dev with permission 4 and output suppressed.
     */
    private static void assertUse(Item item, boolean creative, int countAfter, String command) {
        ServerLevel level = new ServerLevel(new MinecraftServer());
        assertEquals(countAfter, ExampleServer.use(item, creative, level).getCount());
        assertEquals(List.of(command + " Dev (permission 4, output suppressed)"), level.m_7654_().m_129892_().run);
    }

    /**
     * The tests expect a roll of 0 to give every item and 0.99 none at the default chances.
     */
    private static List<Item> loot(String table, float roll) {
        return ExampleServer.roll(table, () -> roll).stream().map(ItemStack::getItem).toList();
    }

    @Test
    void loadRegistersItemsTabSerializerAndConfig() {
        assertEquals(15, ForgeRegistries.ITEMS.entries.size());
        assertNotNull(Registries.f_279569_.entries.get(new ResourceLocation("bellevel", "cursed_tab")));
        assertNotNull(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS.entries.get(new ResourceLocation("bellevel", "add_items")));
        assertEquals(List.of(new ModConfig(ModConfig.Type.COMMON, CursedConfig.SPEC, "Cursed Potion & Scrolls/config.toml")), ModLoadingContext.get().configs);
    }

    @Test
    void potionsRunTheirCommandAndUseOneItemOnTheServerOnly() {
        // Survival use takes the single item (1 to 0); creative leaves it at 1, yet both run the
        // command.
        assertUse(CursedXpPotionMain.CURSED_XP_POTION_LARGE.get(), false, 0, "cursedfate AddPlayerLevel AddLevel 10");
        assertUse(CursedXpPotionMain.MASTERY_INNATE_POTION_SMALL.get(), true, 1, "cursedfate AddMastery Levels Innate 1");
        assertUse(CursedXpPotionMain.MASTERY_CURSED_ENERGY_POTION_MEDIUM.get(), false, 0, "cursedfate AddMastery Levels CE 5");
        // On a client-side level the use leaves the count at 1.
        assertEquals(1, ExampleServer.use(CursedXpPotionMain.CURSED_XP_POTION_SMALL.get(), false, new Level(true)).getCount());
    }

    @Test
    void scrollRunsAddMastery() {
        assertUse(CursedXpPotionMain.WEAPON_SCROLL_ETERNAL.get(), false, 0, "cursedfate AddMastery Levels Weapon 10");
    }

    @Test
    void tooltipsAndEveryKeyHaveEnglishTexts() {
        List<Component> lines = ExampleServer.tooltip(CursedXpPotionMain.MELEE_SCROLL_ANCIENT.get());
        assertEquals(ChatFormatting.GRAY, lines.get(0).getStyle());
        assertEquals(ChatFormatting.GOLD, lines.get(1).getStyle());
        assertEquals("+5 " + ExampleServer.language.get("tooltip.bellevel.melee"), lines.get(1).getString(ExampleServer.language));
        // Missing English entries show as their keys, so a name starting with item. or a line
        // containing tooltip. marks one.
        for (Item item : ForgeRegistries.ITEMS.entries.values()) {
            assertFalse(ExampleServer.name(item).startsWith("item."));
            ExampleServer.tooltip(item).forEach(line -> assertFalse(line.getString(ExampleServer.language).contains("tooltip.")));
        }
        assertTrue(ExampleServer.language.containsKey("creativetab.cursed_tab"));
    }

    @Test
    void tabShowsTheFifteenItemsInOrderWithTheLargeXpPotionAsIcon() {
        CreativeModeTab tab = CursedXpPotionMain.CURSED_TAB.get();
        // Registries keep insertion order, so the tab must add the items in registration order.
        assertEquals(List.copyOf(ForgeRegistries.ITEMS.entries.values()), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertSame(CursedXpPotionMain.CURSED_XP_POTION_LARGE.get(), tab.getIconItem().getItem());
    }

    @Test
    void lootRollsEachItemIntoChestsAndBarrelsOnly() {
        assertInstanceOf(AddItemModifier.class, ExampleServer.LOOT_MODIFIERS.get(0));
        assertEquals(15, loot("minecraft:chests/simple_dungeon", 0f).size());
        assertEquals(15, loot("somemod:barrels/cellar", 0f).size());
        assertEquals(List.of(), loot("minecraft:chests/simple_dungeon", 0.99f));
        // Chests and barrels, vanilla or another mod's, get the items; an entity table gets
        // nothing even at roll 0.
        assertEquals(List.of(), loot("minecraft:entities/zombie", 0f));
    }

    @Test
    void configDefaultsLoadedValuesAndResetOfWholeNumbers(@TempDir Path dir) throws Exception {
        String written = Files.readString(configDir.resolve("Cursed Potion & Scrolls/config.toml"));
        assertTrue(written.contains("#IMPORTANT: You MUST use decimal points."));
        assertTrue(written.contains("xp_small = 0.1") && written.contains("ce_medium = 0.05") && written.contains("weapon_eternal = 0.01"));

        Path file = dir.resolve("config.toml");
        // xp_small = 1 is a whole number, not a decimal like its default 0.1, so load resets and
        // saves it; xp_large = 0.5 is kept.
        Files.writeString(file, "[\"Loot Chances\".\"XP Potions\"]\nxp_small = 1\nxp_large = 0.5\n");
        CursedConfig.SPEC.load(file);
        assertEquals(0.1, CursedConfig.CHANCE_XP_SMALL.get());
        assertTrue(Files.readString(file).contains("xp_small = 0.1"));
        assertEquals(List.of(CursedXpPotionMain.CURSED_XP_POTION_LARGE.get()), loot("minecraft:chests/village", 0.5f));
    }
}
