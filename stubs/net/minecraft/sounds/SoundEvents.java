// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12321_ = new SoundEvent("entity.player.burp");
    public static final SoundEvent f_11871_ = new SoundEvent("entity.experience_orb.pickup");
    public static final SoundEvent f_12513_ = new SoundEvent("item.totem.use");
    public static final SoundEvent f_12275_ = new SoundEvent("entity.player.levelup");
}
