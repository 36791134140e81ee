// Stand-in for Minecraft's InteractionResultHolder: the stack a use leaves in the hand (the result is not read).
package net.minecraft.world;

public record InteractionResultHolder<T>(T object) {}
