// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a particle drawn as one quad.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class SingleQuadParticle extends Particle {
	/**
	 * This size comes from Math.random, while the game uses the particle's own random source.
	 */
	protected float quadSize = 0.1f * ((float) Math.random() * 0.5f + 0.5f) * 2f;

	protected SingleQuadParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		super(level, x, y, z, xd, yd, zd);
	}

	public float getQuadSize(float partialTick) {
		return quadSize;
	}
}
