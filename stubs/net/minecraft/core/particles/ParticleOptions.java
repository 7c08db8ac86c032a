// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a particle to show.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}
