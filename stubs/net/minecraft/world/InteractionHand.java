// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): hands.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
