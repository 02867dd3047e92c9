// Stands in for Minecraft's ServerLevel here: particles sent are recorded and printed.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    public final List<String> particles = new ArrayList<>();

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public MinecraftServer m_7654_() {
        return server;
    }

    /**
     * Offsets and speed are ignored here, while the game spreads the particles by them.
     */
    public void m_8767_(SimpleParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        String sent = count + " " + type + " at " + x + ", " + y + ", " + z;
        particles.add(sent);
        System.out.println("particles: " + sent);
    }
}
