// Stand-in for Minecraft's InteractionHand: the main hand only.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND }
