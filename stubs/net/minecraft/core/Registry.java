// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a registry.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
	Holder<T> m_246971_(ResourceKey<T> key);

	T get(ResourceLocation id);

	ResourceLocation getKey(T value);
}
