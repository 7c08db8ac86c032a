// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): spawn reasons.
package net.minecraft.world.entity;

public enum MobSpawnType {
	NATURAL, COMMAND, SPAWN_EGG, MOB_SUMMONED, EVENT
}
