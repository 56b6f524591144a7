// Stand-in for Minecraft's SoundEvents, not the real game: the one sound the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12275_ = new SoundEvent("entity.experience_orb.pickup");
}
