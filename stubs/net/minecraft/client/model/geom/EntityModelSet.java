// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): bakes registered model layers.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	public final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
	private final Map<ModelLayerLocation, LayerDefinition> built = new HashMap<>();

	public ModelPart m_171103_(ModelLayerLocation loc) {
		// Runs a layer's supplier on first request and caches it; Minecraft bakes from a map
		// filled on resource reload.
		LayerDefinition def = built.computeIfAbsent(loc, l -> {
			Supplier<LayerDefinition> s = layers.get(l);
			return s == null ? null : s.get();
		});
		if (def == null)
			throw new IllegalArgumentException("No model for layer " + loc);
		return def.bakeRoot();
	}
}
