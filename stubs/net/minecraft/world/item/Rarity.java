// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): item rarities.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
