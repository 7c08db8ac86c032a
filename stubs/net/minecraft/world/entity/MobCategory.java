// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): spawn categories.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, CREATURE, AMBIENT, WATER_CREATURE, MISC
}
