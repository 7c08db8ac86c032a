// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a tag id; its members are read from data/<ns>/tags/<registry>/<path>.json on the class path.
package net.minecraft.tags;

import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<String, Set<String>> LOADED = new ConcurrentHashMap<>();
	/** Vanilla tags of the vanilla blocks the stand-in has (vanilla data is not on the class path). */
	private static final Map<String, Set<String>> VANILLA = Map.of("blocks|minecraft:logs", Set.of("minecraft:oak_log"));

	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return m_203882_(registry, location);
	}

	/** Whether the entry with this id is in the tag (values and nested #tags). */
	public boolean contains(ResourceLocation id) {
		return members(registry.location().getPath(), location).contains(id.toString());
	}

	private static Set<String> members(String registryPath, ResourceLocation tag) {
		String dir = switch (registryPath) {
			case "entity_type" -> "entity_types";
			case "block" -> "blocks";
			case "item" -> "items";
			default -> registryPath;
		};
		String key = dir + "|" + tag;
		Set<String> cached = LOADED.get(key);
		if (cached != null)
			return cached;
		Set<String> out = new HashSet<>();
		LOADED.put(key, out);
		String res = "data/" + tag.getNamespace() + "/tags/" + dir + "/" + tag.getPath() + ".json";
		try (var in = TagKey.class.getClassLoader().getResourceAsStream(res)) {
			if (in == null)
				out.addAll(VANILLA.getOrDefault(key, Set.of()));
			else {
				JsonObject o = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
				for (JsonElement e : o.getAsJsonArray("values")) {
					String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
					if (v.startsWith("#"))
						out.addAll(members(registryPath, new ResourceLocation(v.substring(1))));
					else
						out.add(new ResourceLocation(v).toString());
				}
			}
		} catch (Exception e) {
			throw new RuntimeException("Bad tag file " + res, e);
		}
		return out;
	}
}
