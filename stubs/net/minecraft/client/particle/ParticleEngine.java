// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): counts every particle shown, builds mod particles through their providers and ticks them.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	public final List<Particle> particles = new ArrayList<>();
	public final Map<String, Integer> counts = new HashMap<>();

	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		String name = String.valueOf(ForgeRegistries.PARTICLE_TYPES.getKey(type));
		// The sprite set holds only the type's registry name, with no loaded sprites.
		providers.put(type, registration.create(() -> name));
	}

	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> void add(T options, double x, double y, double z, double xd, double yd, double zd) {
		counts.merge(String.valueOf(ForgeRegistries.PARTICLE_TYPES.getKey(options.getType())), 1, Integer::sum);
		ParticleProvider<T> p = (ParticleProvider<T>) providers.get(options.getType());
		if (p != null && Minecraft.m_91087_().f_91073_ != null) {
			Particle particle = p.createParticle(options, Minecraft.m_91087_().f_91073_, x, y, z, xd, yd, zd);
			if (particle != null)
				particles.add(particle);
		}
	}

	/**
	 * Keeps every live particle, while Minecraft holds at most 16384 of each render type.
	 */
	public void tick() {
		particles.forEach(Particle::tick);
		particles.removeIf(p -> !p.isAlive());
	}

	public int count(String id) {
		return counts.getOrDefault(id, 0);
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
