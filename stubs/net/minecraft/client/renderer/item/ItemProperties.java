// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): item model properties by item and name.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();

	public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction f) {
		PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, f);
	}

	public static ClampedItemPropertyFunction getProperty(Item item, ResourceLocation name) {
		// Minecraft first checks the properties shared by all items before the per-item ones; this
		// stub keeps only per-item properties.
		return PROPERTIES.getOrDefault(item, Map.of()).get(name);
	}
}
