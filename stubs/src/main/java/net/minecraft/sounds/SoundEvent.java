// Stand-in for Minecraft's SoundEvent, not the real game.
package net.minecraft.sounds;

public record SoundEvent(String id) {
}
