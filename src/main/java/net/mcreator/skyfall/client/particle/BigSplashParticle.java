package net.mcreator.skyfall.client.particle;

import net.mcreator.skyfall.procedures.BigSplashParticleVisualScaleProcedure;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * Water thrown up where a meteorite lands in water. It falls back under full gravity within 2
 * seconds.
 */
public class BigSplashParticle extends TextureSheetParticle {
	/**
	 * Registered in SkyfallModParticles; the particle engine asks it for a particle each time one
	 * of this type is added on the client.
	 */
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		return (type, level, x, y, z, vx, vy, vz) -> new BigSplashParticle(level, x, y, z, vx, vy, vz, spriteSet);
	}

	protected BigSplashParticle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(level, x, y, z, vx, vy, vz);
		this.lifetime = 40;
		this.gravity = 1f;
		// 17 to 21 times the usual size, depending on where along x the splash starts.
		this.quadSize *= (float) BigSplashParticleVisualScaleProcedure.execute(x);
		this.pickSprite(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
