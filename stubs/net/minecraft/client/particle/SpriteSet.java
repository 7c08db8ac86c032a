// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): the sprites of a particle type (named only).
package net.minecraft.client.particle;

public interface SpriteSet {
	String name();
}
