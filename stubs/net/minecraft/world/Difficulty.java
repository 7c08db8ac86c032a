// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): difficulties.
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD
}
