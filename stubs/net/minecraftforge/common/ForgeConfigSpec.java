// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a config spec; values read their defaults once loaded, then a TOML file's values, set changes one.
package net.minecraftforge.common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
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

	/**
	 * Reads a config file when it exists: [Section] headers, "Key" = value lines (numbers, true/false, quoted
	 * strings, lists of quoted strings) and # comments. A key not in the file keeps its value; an unknown key or
	 * a value of the wrong kind is passed over.
	 */
	public void read(Path file) {
		if (!Files.exists(file))
			return;
		List<String> lines;
		try {
			lines = Files.readAllLines(file);
		} catch (IOException e) {
			throw new RuntimeException("Cannot read config " + file, e);
		}
		String section = "";
		for (String line : lines) {
			line = line.strip();
			if (line.startsWith("[")) {
				section = unquote(line.substring(1, line.indexOf(']')).strip()) + ".";
				continue;
			}
			int eq = line.indexOf('=');
			if (line.startsWith("#") || eq < 0)
				continue;
			String path = section + unquote(line.substring(0, eq).strip());
			String text = line.substring(eq + 1).strip();
			for (ConfigValue<?> v : values)
				if (v.getPath().equals(path))
					v.parse(text);
		}
	}

	private static String unquote(String s) {
		return s.length() >= 2 && s.startsWith("\"") ? s.substring(1, s.indexOf('"', 1)) : s;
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

		/**
		 * The comments are dropped, whereas Forge writes them into the config file.
		 */
		public Builder comment(String... comment) {
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			ConfigValue<T> v = new ConfigValue<>(String.join(".", path) + "." + name, defaultValue);
			values.add(v);
			return v;
		}

		/**
		 * The validator is ignored and the supplier is read once here, so no value is ever
		 * checked, unlike Forge, which validates values.
		 */
		public <T> ConfigValue<T> define(String name, Supplier<T> defaultSupplier, Predicate<Object> validator) {
			return define(name, defaultSupplier.get());
		}

		/**
		 * The validator is ignored here too, so list elements are never checked.
		 */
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

		@SuppressWarnings("unchecked")
		void parse(String text) {
			Object v;
			if (defaultValue instanceof List) {
				if (!text.startsWith("["))
					return;
				List<String> list = new ArrayList<>();
				for (String item : text.substring(1, text.indexOf(']')).split(","))
					if (!item.isBlank())
						list.add(unquote(item.strip()));
				v = list;
			} else if (defaultValue instanceof String) {
				v = unquote(text);
			} else {
				// Only Boolean and Double defaults take a value from the file, and any other type
				// keeps its current value.
				String word = text.split("[\\s#]", 2)[0];
				if (defaultValue instanceof Boolean && (word.equals("true") || word.equals("false")))
					v = Boolean.valueOf(word);
				else if (defaultValue instanceof Double && word.matches("[-+]?[0-9.]+([eE][-+]?[0-9]+)?"))
					v = Double.valueOf(word);
				else
					return;
			}
			set((T) v);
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
