// Stands in for Minecraft's CommandSourceStack here: a permission level and whether output is suppressed.
package net.minecraft.commands;

public class CommandSourceStack {
    public final int permission;
    public final boolean suppressed;

    public CommandSourceStack(int permission, boolean suppressed) {
        this.permission = permission;
        this.suppressed = suppressed;
    }

    public CommandSourceStack m_81325_(int permission) {
        return new CommandSourceStack(permission, suppressed);
    }

    public CommandSourceStack m_81324_() {
        return new CommandSourceStack(permission, true);
    }
}
