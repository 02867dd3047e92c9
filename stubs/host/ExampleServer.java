// Example server: plays Forge's and the game's part here, where neither can be had. It loads the mod as
// Forge would, then, for its arguments, uses items, shows tooltips and the tab, and rolls loot.
package host;

import bellevel.CursedXpPotionMain;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.mojang.authlib.GameProfile;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleServer {
    public static final List<IGlobalLootModifier> LOOT_MODIFIERS = new ArrayList<>();
    public static Map<String, String> language;

    public static void main(String[] args) throws IOException {
        start(Path.of("run/config"));
        for (int i = 0; i < args.length; i++) {
            String word = args[i];
            String id = i + 1 < args.length ? args[i + 1] : "";
            switch (word) {
                case "tab" -> printTabs();
                case "loot" -> {
                    i++;
                    System.out.println("loot " + id + " gains " + roll(id, RandomSource.create()).stream().map(stack -> name(stack.getItem())).toList());
                }
                case "use", "creative", "tooltip" -> {
                    i++;
                    Item item = ForgeRegistries.ITEMS.entries.get(ResourceLocation.parse(id));
                    if (item == null) System.out.println("unknown item: " + id);
                    else if (word.equals("tooltip")) printTooltip(item);
                    else use(item, word.equals("creative"), new ServerLevel(new MinecraftServer()));
                }
                default -> System.out.println("unknown word: " + word);
            }
        }
    }

    /** Loads the mod as Forge does, once, since its registers are static. */
    public static synchronized void start(Path configDir) throws IOException {
        if (language != null) return;
        Config modsToml = new TomlParser().parse(read("META-INF/mods.toml"));
        String modId = modsToml.<List<Config>>get("mods").get(0).get("modId");
        String value = CursedXpPotionMain.class.getAnnotation(Mod.class).value();
        if (!value.equals(modId)) throw new IllegalStateException("@Mod " + value + " is not mods.toml's " + modId);
        new CursedXpPotionMain();

        FMLJavaModLoadingContext.get().fireRegistration();
        System.out.println("registered " + ForgeRegistries.ITEMS.entries.keySet() + Registries.f_279569_.entries.keySet()
                + ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS.entries.keySet());

        for (ModConfig config : ModLoadingContext.get().configs) {
            Path file = configDir.resolve(config.fileName());
            config.spec().load(file);
            System.out.println(config.type() + " config " + file);
        }

        for (JsonElement entry : json("data/forge/loot_modifiers/global_loot_modifiers.json").getAsJsonArray("entries")) {
            ResourceLocation id = ResourceLocation.parse(entry.getAsString());
            JsonObject data = json("data/" + id.namespace() + "/loot_modifiers/" + id.path() + ".json");
            LOOT_MODIFIERS.add(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS.entries.get(ResourceLocation.parse(data.get("type").getAsString())).decode(data));
        }
        language = new Gson().fromJson(read("assets/bellevel/lang/en_us.json"), new TypeToken<Map<String, String>>() {}.getType());
    }

    /** A player holding one of the item on the level uses it, then finishes using it. Gives the stack. */
    public static ItemStack use(Item item, boolean creative, Level level) {
        Player player = new Player(level, new GameProfile("Dev"));
        player.m_150110_().f_35937_ = creative;
        ItemStack stack = new ItemStack(item);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        System.out.println((creative ? "creative" : "survival") + " player uses " + name(item) + " (" + item.m_6164_(stack) + ", "
                + item.m_8105_(stack) + " ticks), count " + stack.getCount());
        item.m_7203_(level, player, InteractionHand.MAIN_HAND);
        player.completeUsingItem();
        System.out.println("count after: " + stack.getCount());
        return stack;
    }

    public static List<Component> tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        item.m_7373_(new ItemStack(item), null, lines, TooltipFlag.NORMAL);
        return lines;
    }

    /** The loot modifiers applied, in order, to an empty loot list for the table. */
    public static ObjectArrayList<ItemStack> roll(String table, RandomSource random) {
        // Starts from an empty list, where Forge gives the modifiers the loot the table itself
        // generated, so the result holds only what the modifiers add.
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        LootContext context = new LootContext(ResourceLocation.parse(table), random);
        for (IGlobalLootModifier modifier : LOOT_MODIFIERS) loot = modifier.apply(loot, context);
        return loot;
    }

    public static String name(Item item) {
        ResourceLocation id = ForgeRegistries.ITEMS.entries.entrySet().stream().filter(entry -> entry.getValue() == item).findFirst().orElseThrow().getKey();
        String key = "item." + id.namespace() + "." + id.path();
        return language.getOrDefault(key, key);
    }

    private static void printTooltip(Item item) {
        System.out.println(name(item) + " [" + item.getRarity() + "]");
        tooltip(item).forEach(line -> System.out.println("  [" + line.getStyle() + "] " + line.getString(language)));
    }

    private static void printTabs() {
        for (CreativeModeTab tab : Registries.f_279569_.entries.values()) {
            System.out.println("tab " + tab.getDisplayName().getString(language) + ", icon " + name(tab.getIconItem().getItem()));
            tab.getDisplayItems().forEach(stack -> System.out.println("  " + name(stack.getItem())));
        }
    }

    private static Reader read(String resource) {
        return new InputStreamReader(ExampleServer.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8);
    }

    private static JsonObject json(String resource) {
        return JsonParser.parseReader(read(resource)).getAsJsonObject();
    }
}
