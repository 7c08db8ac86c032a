// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): the Forge registries (created in the order their registry events are posted).
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fluids.FluidType;

/**
 * Only these registries exist here, whereas Forge has many more, among them fluids, block entity
 * types and menus.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Registries.BLOCK, null);
	private static final IForgeRegistry<FluidType> FLUID_TYPE_REGISTRY = new ForgeRegistry<>(key("forge:fluid_type"), null);
	public static final Supplier<IForgeRegistry<FluidType>> FLUID_TYPES = () -> FLUID_TYPE_REGISTRY;
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Registries.ITEM, null);
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>(key("mob_effect"), null);
	/** Every vanilla sound exists: an unknown minecraft: id is made on first lookup. */
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(key("sound_event"), id -> id.getNamespace().equals("minecraft") ? SoundEvent.m_262824_(id) : null);
	public static final IForgeRegistry<Potion> POTIONS = new ForgeRegistry<>(key("potion"), null);
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>(Registries.f_256939_, null);
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>(Registries.PARTICLE_TYPE, null);

	private static <T> ResourceKey<Registry<T>> key(String id) {
		return ResourceKey.createRegistryKey(new ResourceLocation(id));
	}
}
