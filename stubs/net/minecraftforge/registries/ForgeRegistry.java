// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): the one registry implementation (ids to values, both ways); an optional loader supplies entries on demand (vanilla sounds, data-pack damage types).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
	/** Every registry by its key, in creation order (the order registry events are posted in). */
	public static final Map<ResourceKey<?>, ForgeRegistry<?>> ALL = new LinkedHashMap<>();
	private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> ids = new IdentityHashMap<>();
	private final ResourceKey<? extends Registry<V>> key;
	private final Function<ResourceLocation, V> loader;

	public ForgeRegistry(ResourceKey<? extends Registry<V>> key, Function<ResourceLocation, V> loader) {
		this.key = key;
		this.loader = loader;
		ALL.put(key, this);
	}

	@SuppressWarnings("unchecked")
	public static <V> ForgeRegistry<V> byKey(ResourceKey<? extends Registry<V>> key) {
		ForgeRegistry<?> r = ALL.get(key);
		return r != null ? (ForgeRegistry<V>) r : new ForgeRegistry<>(key, null);
	}

	public ResourceKey<? extends Registry<V>> getRegistryKey() {
		return key;
	}

	/**
	 * An unknown id gives null here, even in defaulted registries such as blocks and items, where
	 * Forge returns the default entry.
	 */
	@Override
	public synchronized V getValue(ResourceLocation id) {
		V v = byId.get(id);
		if (v == null && loader != null && (v = loader.apply(id)) != null)
			register(id, v);
		return v;
	}

	@Override
	public V get(ResourceLocation id) {
		return getValue(id);
	}

	@Override
	public ResourceLocation getKey(V value) {
		return ids.get(value);
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return getValue(id) != null;
	}

	@Override
	public Collection<V> getValues() {
		return byId.values();
	}

	@Override
	public Iterator<V> iterator() {
		return byId.values().iterator();
	}

	/**
	 * A repeated id silently replaces the earlier value, whereas Forge refuses a name that is
	 * registered twice.
	 */
	@Override
	public synchronized void register(ResourceLocation id, V value) {
		byId.put(id, value);
		ids.put(value, id);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public Holder<V> m_246971_(ResourceKey<V> k) {
		V v = getValue(k.location());
		if (v == null)
			throw new IllegalStateException("Missing key in " + key + ": " + k);
		return Holder.of(k, v);
	}
}
