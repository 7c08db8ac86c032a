/*
 * Declares four particle types in a deferred register under the skyfall namespace;
 * SkyfallModParticles reads these fields to attach a client provider to each type.
 */
package net.mcreator.skyfall.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SkyfallModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "skyfall");
	/**
	 * Each entry is a SimpleParticleType with its override-limiter flag set to true, so these
	 * particles carry no extra options data, and the registry name also names the particle's
	 * definition resource.
	 */
	public static final RegistryObject<SimpleParticleType> METEORITE_TRAIL = REGISTRY.register("meteorite_trail", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> STARDUST_PARTICLE = REGISTRY.register("stardust_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> BIG_SPLASH = REGISTRY.register("big_splash", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> BIG_STARDUST_PARTICLE = REGISTRY.register("big_stardust_particle", () -> new SimpleParticleType(true));
}
