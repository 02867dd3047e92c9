// Stands in for Minecraft's Player here: its profile, abilities and command source.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final GameProfile profile;
    private final Abilities abilities = new Abilities();

    public Player(Level level, GameProfile profile) {
        super(level);
        this.profile = profile;
    }

    public GameProfile m_36316_() {
        return profile;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    /**
     * The permission is always 0 here, whereas the game uses the player's own permission level.
     */
    public CommandSourceStack m_20203_() {
        return new CommandSourceStack(0, false);
    }
}
