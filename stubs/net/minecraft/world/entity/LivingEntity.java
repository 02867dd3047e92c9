// Stands in for Minecraft's LivingEntity here: its hands, the item it uses and where it stands.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity {
    protected final Level level;
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private InteractionHand usedHand;

    public LivingEntity(Level level) {
        this.level = level;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands.get(hand);
    }

    public void m_6672_(InteractionHand hand) {
        usedHand = hand;
    }

    /** Finishes the use that m_6672_ started, as the game does once the item's use time is over. */
    public void completeUsingItem() {
        if (usedHand == null) return;
        ItemStack stack = hands.get(usedHand);
        hands.put(usedHand, stack.getItem().m_5922_(stack, level, this));
        usedHand = null;
    }

    public double m_20185_() {
        return 0.0;
    }

    public double m_20186_() {
        return 64.0;
    }

    public double m_20189_() {
        return 0.0;
    }
}
