// Stands in for Minecraft's server here: it holds the commands.
package net.minecraft.server;

import net.minecraft.commands.Commands;

public class MinecraftServer {
    private final Commands commands = new Commands();

    public Commands m_129892_() {
        return commands;
    }
}
