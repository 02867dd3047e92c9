/*
 * A usable scroll item that raises a mastery through a server command. m_7203_ starts the use,
 * which lasts the 20 returned by m_8105_ with the BOW animation and finishes in m_5922_. On a
 * ServerLevel with f_46443_ false, the finish runs a cursedfate AddMastery command for the player
 * with the scroll's type and level amount and spawns particles. One scroll is then consumed unless
 * the player's f_35937_ flag is set. m_7373_ adds a gray line and a gold line to the tooltip.
 */
package bellevel;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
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

public class MasteryScroll extends Item {
    /**
     * type goes into the command unchanged and, lowercased, into the tooltip key; levels is the
     * amount in both places.
     */
    private final String type;
    private final int levels;

    public MasteryScroll(Properties properties, String type, int levels) {
        super(properties);
        this.type = type;
        this.levels = levels;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 20;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Only starts the use with the given hand; the mastery is granted later in m_5922_, not
        // here.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Outside this check nothing happens, and a non-player entity gets the stack back
        // unchanged.
        if (!level.f_46443_ && entity instanceof Player player) {
            if (level instanceof ServerLevel serverLevel) {
                String name = player.m_36316_().getName();
                // Example: type "Melee" with levels 5 gives "cursedfate AddMastery Levels Melee 5
                // <name>", and the player's profile name is the last argument.
                String command = "cursedfate AddMastery Levels " + type + " " + levels + " " + name;
                MinecraftServer server = serverLevel.m_7654_();
                server.m_129892_().m_230957_(player.m_20203_().m_81325_(4).m_81324_(), command);
                serverLevel.m_8767_(ParticleTypes.f_123797_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 20, 0.5, 0.5, 0.5, 0.1);
            }
            // This check sits outside the ServerLevel branch, so a scroll is consumed whenever
            // f_46443_ is false, even if the command branch was skipped.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        // The same stack object comes back, already shrunk by one when a scroll was consumed.
        return stack;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.bellevel.mastery_scroll").m_130940_(ChatFormatting.GRAY));
        // "Weapon" gives the key "tooltip.bellevel.weapon". The gold line joins
        // "+10 " with the text for that key.
        String typeKey = "tooltip.bellevel." + type.toLowerCase();
        tooltip.add(Component.m_237113_("+" + levels + " ").m_7220_(Component.m_237115_(typeKey)).m_130940_(ChatFormatting.GOLD));
    }
}
