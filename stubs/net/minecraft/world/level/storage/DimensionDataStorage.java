// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a level's saved data, kept by name.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(Function<CompoundTag, T> loader, Supplier<T> factory, String name) {
		// The loader is never used, so unlike Minecraft nothing is read from disk.
		return (T) cache.computeIfAbsent(name, n -> factory.get());
	}

	public void clear() {
		cache.clear();
	}
}
