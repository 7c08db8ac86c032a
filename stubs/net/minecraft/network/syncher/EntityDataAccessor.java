// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): the key of a synced data value.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
