// Stand-in for Minecraft's Commands: keeps each command line run; zenmevio's commands are not here to run them.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
    public final List<Performed> performed = new ArrayList<>();

    public void m_230957_(CommandSourceStack source, String command) { performed.add(new Performed(command, source.permission())); }

    public record Performed(String command, int permission) {}
}
