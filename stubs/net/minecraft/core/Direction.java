// Stand-in for Minecraft's Direction: only ever passed as null here.
package net.minecraft.core;

public enum Direction {}
