// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a network packet.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
