// Stand-in for Minecraft's CommandSourceStack: a permission level and whether output is shown.
package net.minecraft.commands;

public record CommandSourceStack(int permission, boolean silent) {
    public CommandSourceStack m_81324_() { return new CommandSourceStack(permission, true); }
    public CommandSourceStack m_81325_(int level) { return new CommandSourceStack(level, silent); }
}
