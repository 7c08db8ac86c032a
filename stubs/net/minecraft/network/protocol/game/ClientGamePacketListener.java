// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): the client's packet handler.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
