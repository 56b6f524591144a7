// Stand-in for Minecraft's FriendlyByteBuf, not the real game: the stand-in sends no extra data.
package net.minecraft.network;

public class FriendlyByteBuf {
}
