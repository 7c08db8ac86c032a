// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): access to the data-driven registries.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
	<T> Registry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key);
}
