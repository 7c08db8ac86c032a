// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): advancements read from data/<ns>/advancements/<path>.json on the class path.
package net.minecraft.server;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Optional<Advancement>> cache = new HashMap<>();

	public Advancement m_136041_(ResourceLocation id) {
		return cache.computeIfAbsent(id, ServerAdvancementManager::load).orElse(null);
	}

	private static Optional<Advancement> load(ResourceLocation id) {
		String res = "data/" + id.getNamespace() + "/advancements/" + id.getPath() + ".json";
		try (var in = ServerAdvancementManager.class.getClassLoader().getResourceAsStream(res)) {
			if (in == null)
				return Optional.empty();
			JsonObject o = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
			String title = id.toString();
			if (o.has("display") && o.getAsJsonObject("display").has("title")) {
				var t = o.getAsJsonObject("display").get("title");
				title = t.isJsonObject() ? (t.getAsJsonObject().has("text") ? t.getAsJsonObject().get("text").getAsString() : t.getAsJsonObject().get("translate").getAsString()) : t.getAsString();
			}
			return Optional.of(new Advancement(id, title, new ArrayList<>(o.getAsJsonObject("criteria").keySet())));
		} catch (Exception e) {
			// A malformed file throws here, unlike Minecraft, which logs the parse error and skips
			// that advancement.
			throw new RuntimeException("Bad advancement " + res, e);
		}
	}
}
