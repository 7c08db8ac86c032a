// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): effect categories.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}
