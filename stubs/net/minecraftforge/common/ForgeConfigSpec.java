// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a config spec; values read their defaults once loaded, set changes one.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	/** Loads the config: every value takes its default. */
	public void load() {
		values.forEach(v -> v.reset());
	}

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private final List<String> path = new ArrayList<>();

		public Builder push(String name) {
			path.add(name);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		public Builder comment(String... comment) {
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			ConfigValue<T> v = new ConfigValue<>(String.join(".", path) + "." + name, defaultValue);
			values.add(v);
			return v;
		}

		public <T> ConfigValue<T> define(String name, Supplier<T> defaultSupplier, Predicate<Object> validator) {
			return define(name, defaultSupplier.get());
		}

		public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> validator) {
			return define(name, defaultValue);
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(values);
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final String path;
		private final T defaultValue;
		private T value;
		boolean loaded;

		ConfigValue(String path, T defaultValue) {
			this.path = path;
			this.defaultValue = defaultValue;
		}

		void reset() {
			value = defaultValue;
			loaded = true;
		}

		@Override
		public T get() {
			if (!loaded)
				throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
			return value;
		}

		public void set(T value) {
			this.value = value;
			loaded = true;
		}

		public T getDefault() {
			return defaultValue;
		}

		public String getPath() {
			return path;
		}
	}
}
