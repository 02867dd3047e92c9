/*
 * A drinkable potion item that grants levels through a server command. Type "XP" runs the
 * AddPlayerLevel command, and every other type runs AddMastery with that type. The use lasts 32
 * with the DRINK animation. On a ServerLevel with f_46443_ false, the finish runs the command and
 * spawns a particle picked by type. One potion is then consumed unless the player's f_35937_ flag
 * is set. The tooltip shows a fixed use line and a gold "+levels" line.
 */
package bellevel;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class XpPotion extends Item {
    /**
     * type is compared with equals for both the command and the particle choice, so case matters:
     * "xp" would take the AddMastery branch.
     */
    private final String type;
    private final int levels;

    public XpPotion(Properties properties, String type, int levels) {
        super(properties);
        this.type = type;
        this.levels = levels;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.f_46443_ && entity instanceof Player player) {
            if (level instanceof ServerLevel serverLevel) {
                String name = player.m_36316_().getName();
                String command;

                // Example: levels 10 gives "cursedfate AddPlayerLevel AddLevel 10 <name>", while
                // "CE" with 5 gives "cursedfate AddMastery Levels CE 5 <name>".
                if (type.equals("XP")) {
                    command = "cursedfate AddPlayerLevel AddLevel " + levels + " " + name;
                } else {
                    command = "cursedfate AddMastery Levels " + type + " " + levels + " " + name;
                }

                MinecraftServer server = serverLevel.m_7654_();
                server.m_129892_().m_230957_(player.m_20203_().m_81325_(4).m_81324_(), command);

                SimpleParticleType particle;

                // "Innate" and "CE" each get their own particle, and "XP" or any other type falls
                // through to the last one.
                if (type.equals("Innate")) particle = ParticleTypes.f_123746_;
                else if (type.equals("CE")) particle = ParticleTypes.f_175827_;
                else particle = ParticleTypes.f_123799_;

                serverLevel.m_8767_(particle, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 30, 0.3, 0.5, 0.3, 0.05);
            }
            // As in MasteryScroll, this consumption runs outside the ServerLevel branch, whenever
            // f_46443_ is false.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        return stack;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // "CE" lowercases to "ce", so the key becomes "tooltip.bellevel.ce".
        String typeKey = "tooltip.bellevel." + type.toLowerCase();
        tooltip.add(Component.m_237115_("tooltip.bellevel.use_info").m_130940_(ChatFormatting.GRAY));
        // Example: "Innate" with 10 shows "+10 " followed by the text for
        // "tooltip.bellevel.innate".
        tooltip.add(Component.m_237113_("+" + levels + " ").m_7220_(Component.m_237115_(typeKey)).m_130940_(ChatFormatting.GOLD));
    }
}
