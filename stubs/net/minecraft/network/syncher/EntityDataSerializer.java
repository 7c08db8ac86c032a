// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a synced data value kind.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
