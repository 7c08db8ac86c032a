// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): vanilla particle kinds (ids of the numbered ones are a best guess).
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final SimpleParticleType f_123813_ = reg("explosion");
	public static final SimpleParticleType f_123812_ = reg("explosion_emitter");
	public static final SimpleParticleType f_123747_ = reg("campfire_cosy_smoke");
	public static final SimpleParticleType f_123777_ = reg("lava");
	public static final SimpleParticleType f_123810_ = reg("end_rod");
	public static final SimpleParticleType END_ROD = f_123810_;
	public static final SimpleParticleType FIREWORK = reg("firework");
	/**
	 * Minecraft builds this type with a codec and an options deserializer; this one has neither.
	 */
	public static final ParticleType<BlockParticleOption> BLOCK = new ParticleType<>(false);

	static {
		ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation("block"), BLOCK);
	}

	private static SimpleParticleType reg(String id) {
		SimpleParticleType t = new SimpleParticleType(false);
		ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(id), t);
		return t;
	}
}
