/*
 * Declares the fifteen loot chances as Double entries of a Forge config spec, nested under a "Loot
 * Chances" section with five group sections. The static block pushes and pops sections on the
 * shared builder, defines each entry and then builds SPEC. CursedXpPotionMain registers SPEC, and
 * AddItemModifier reads the values with get(). In every group the three tiers default to 0.1, 0.05
 * and 0.01.
 */
package bellevel;

import net.minecraftforge.common.ForgeConfigSpec;

public class CursedConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    static {
        // The builder attaches this comment to the next push, so the header text lands above the
        // "Loot Chances" section in the file.
        BUILDER.comment(
                "Loot Chance Settings",
                "",
                "Range: 0.0 ~ 1.0 (Where 1.0 = 100%, 0.1 = 10%, 0.01 = 1%)",
                "",
                "IMPORTANT: You MUST use decimal points. If you write '1' instead of '1.0',",
                "Forge will consider it an error and reset the value to default.",
                ""
        );

        // Every push needs a matching pop before build(). The five group pops and the final pop
        // bring the builder back to the root.
        BUILDER.push("Loot Chances");

        BUILDER.push("XP Potions");
        // define(path, default) checks only that the stored value has the same class as the Double
        // default. That is why a bare 1 is rejected and reset, as the header warns; no range is
        // enforced here.
        CHANCE_XP_SMALL = BUILDER.define("xp_small", 0.1);
        CHANCE_XP_MEDIUM = BUILDER.define("xp_medium", 0.05);
        CHANCE_XP_LARGE = BUILDER.define("xp_large", 0.01);
        BUILDER.pop();

        BUILDER.push("Cursed Energy Potions");
        CHANCE_CE_SMALL = BUILDER.define("ce_small", 0.1);
        CHANCE_CE_MEDIUM = BUILDER.define("ce_medium", 0.05);
        CHANCE_CE_LARGE = BUILDER.define("ce_large", 0.01);
        BUILDER.pop();

        BUILDER.push("Innate Mastery Potions");
        CHANCE_INNATE_SMALL = BUILDER.define("innate_small", 0.1);
        CHANCE_INNATE_MEDIUM = BUILDER.define("innate_medium", 0.05);
        CHANCE_INNATE_LARGE = BUILDER.define("innate_large", 0.01);
        BUILDER.pop();

        BUILDER.push("Melee Mastery Scrolls");
        CHANCE_MELEE_FADED = BUILDER.define("melee_faded", 0.1);
        CHANCE_MELEE_ANCIENT = BUILDER.define("melee_ancient", 0.05);
        CHANCE_MELEE_ETERNAL = BUILDER.define("melee_eternal", 0.01);
        BUILDER.pop();

        BUILDER.push("Weapon Mastery Scrolls");
        CHANCE_WEAPON_FADED = BUILDER.define("weapon_faded", 0.1);
        CHANCE_WEAPON_ANCIENT = BUILDER.define("weapon_ancient", 0.05);
        CHANCE_WEAPON_ETERNAL = BUILDER.define("weapon_eternal", 0.01);

        BUILDER.pop();

        BUILDER.pop();
        // SPEC must be built after every define; the ConfigValue fields hold no loaded value until
        // Forge loads the registered config.
        SPEC = BUILDER.build();
    }
    
    /**
     * These are declared after the static block but assigned inside it, which Java allows for
     * blank finals; each one is assigned exactly once there.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_XP_SMALL;
    public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_XP_MEDIUM;
    public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_XP_LARGE;
    public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_CE_SMALL;
    public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_CE_MEDIUM;
    public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_CE_LARGE;
    public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_INNATE_SMALL;
    public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_INNATE_MEDIUM;
    public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_INNATE_LARGE;
    public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_MELEE_FADED;
    public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_MELEE_ANCIENT;
    public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_MELEE_ETERNAL;
    public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_WEAPON_FADED;
    public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_WEAPON_ANCIENT;
    public static final ForgeConfigSpec.ConfigValue<Double> CHANCE_WEAPON_ETERNAL;
}
