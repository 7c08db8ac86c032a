package net.mcreator.skyfall.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * Trail left behind a falling meteorite. It floats (no gravity) for 2 seconds.
 */
public class MeteoriteTrailParticle extends TextureSheetParticle {
	/**
	 * Registered in SkyfallModParticles; the particle engine asks it for a particle each time one
	 * of this type is added on the client.
	 */
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		return (type, level, x, y, z, vx, vy, vz) -> new MeteoriteTrailParticle(level, x, y, z, vx, vy, vz, spriteSet);
	}

	protected MeteoriteTrailParticle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(level, x, y, z, vx, vy, vz);
		this.lifetime = 40;
		this.gravity = 0f;
		this.pickSprite(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
