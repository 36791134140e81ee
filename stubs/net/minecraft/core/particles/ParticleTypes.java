// Stand-in for Minecraft's ParticleTypes: two particle types, named by their fields.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String f_123769_ = "f_123769_";
    public static final String f_123809_ = "f_123809_";
}
