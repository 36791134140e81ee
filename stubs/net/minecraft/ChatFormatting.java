// Stand-in for Minecraft's ChatFormatting: the formats the mod uses.
package net.minecraft;

public enum ChatFormatting { GOLD, BOLD, GREEN, GRAY, DARK_GREEN, AQUA, ITALIC, DARK_GRAY, RED }
