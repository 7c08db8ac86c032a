// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a registry entry holder.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	T value();

	ResourceKey<T> key();

	default boolean is(ResourceKey<T> k) {
		return key() == k;
	}

	static <T> Holder<T> of(ResourceKey<T> key, T value) {
		return new Holder<T>() {
			public T value() {
				return value;
			}

			public ResourceKey<T> key() {
				return key;
			}
		};
	}
}
