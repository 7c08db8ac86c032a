// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): game rules; a rule reads its default until set.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private final Map<Key<?>, Value<?>> values = new HashMap<>();

	private static final Map<String, Key<?>> KEYS = new HashMap<>();

	public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> k = new Key<>(name, type);
		// A repeated name replaces the old key here; Minecraft throws on a duplicate game rule.
		KEYS.put(name, k);
		return k;
	}

	@SuppressWarnings("unchecked")
	public static Key<BooleanValue> booleanKey(String name) {
		return (Key<BooleanValue>) KEYS.get(name);
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T getRule(Key<T> key) {
		return (T) values.computeIfAbsent(key, k -> key.type.create());
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return getRule(key).get();
	}

	public boolean getBoolean(Key<BooleanValue> key) {
		return m_46207_(key);
	}

	public void reset() {
		values.clear();
	}

	/**
	 * Keys compare by identity here, while Minecraft's keys are equal by id.
	 */
	public static final class Key<T extends Value<T>> {
		final String id;
		final Type<T> type;

		Key(String id, Type<T> type) {
			this.id = id;
			this.type = type;
		}

		public String getId() {
			return id;
		}

		@Override
		public String toString() {
			return id;
		}
	}

	public static class Type<T extends Value<T>> {
		private final java.util.function.Supplier<T> factory;

		Type(java.util.function.Supplier<T> factory) {
			this.factory = factory;
		}

		T create() {
			return factory.get();
		}
	}

	public abstract static class Value<T extends Value<T>> {
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		BooleanValue(boolean value) {
			this.value = value;
		}

		public static Type<BooleanValue> m_46250_(boolean def) {
			return new Type<>(() -> new BooleanValue(def));
		}

		public boolean get() {
			return value;
		}

		public void set(boolean value) {
			this.value = value;
		}
	}

	public enum Category {
		PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC
	}
}
