// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a Forge registry.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;

/**
 * Forge's interface has many more methods.
 */
public interface IForgeRegistry<V> extends Iterable<V> {
	V getValue(ResourceLocation id);

	ResourceLocation getKey(V value);

	boolean containsKey(ResourceLocation id);

	Collection<V> getValues();

	void register(ResourceLocation id, V value);
}
