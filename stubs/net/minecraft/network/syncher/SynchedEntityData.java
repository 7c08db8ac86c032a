// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): an entity's synced values.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static int nextId;
	private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

	public SynchedEntityData(Entity entity) {
	}

	public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		// One global counter numbers every key in this stub; Minecraft numbers keys per entity
		// class, following on from the parent class's keys.
		return new EntityDataAccessor<>(nextId++, serializer);
	}

	public <T> void define(EntityDataAccessor<T> key, T value) {
		if (values.containsKey(key))
			throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!");
		values.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> key) {
		if (!values.containsKey(key))
			throw new IllegalArgumentException("Unknown synced data key " + key.id());
		return (T) values.get(key);
	}

	public <T> void set(EntityDataAccessor<T> key, T value) {
		if (!values.containsKey(key))
			throw new IllegalArgumentException("Unknown synced data key " + key.id());
		values.put(key, value);
	}
}
