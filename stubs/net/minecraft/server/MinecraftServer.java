// Stand-in for Minecraft's MinecraftServer: its command source and commands.
package net.minecraft.server;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

public class MinecraftServer {
    private final Commands commands = new Commands();

    public CommandSourceStack m_129893_() { return new CommandSourceStack(4, false); }
    public Commands m_129892_() { return commands; }
}
