// Stands in for Minecraft's commands here: a command is recorded and printed, not carried out (the
// cursedfate command belongs to another mod).
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
    public final List<String> run = new ArrayList<>();

    public void m_230957_(CommandSourceStack source, String command) {
        String line = command + " (permission " + source.permission + (source.suppressed ? ", output suppressed)" : ")");
        run.add(line);
        System.out.println("command: " + line);
    }
}
