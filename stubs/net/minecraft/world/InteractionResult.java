// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): results of an interaction.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, CONSUME_PARTIAL, PASS, FAIL
}
