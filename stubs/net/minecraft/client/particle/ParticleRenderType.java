// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): how particles are drawn.
package net.minecraft.client.particle;

public interface ParticleRenderType {
	ParticleRenderType PARTICLE_SHEET_OPAQUE = () -> "PARTICLE_SHEET_OPAQUE";
	ParticleRenderType PARTICLE_SHEET_TRANSLUCENT = () -> "PARTICLE_SHEET_TRANSLUCENT";
	ParticleRenderType PARTICLE_SHEET_LIT = () -> "PARTICLE_SHEET_LIT";
	ParticleRenderType NO_RENDER = () -> "NO_RENDER";

	String name();
}
