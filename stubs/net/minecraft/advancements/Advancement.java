// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): an advancement (its id and criteria from data/<ns>/advancements/<path>.json).
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public record Advancement(ResourceLocation id, String title, List<String> criteria) {
	public ResourceLocation getId() {
		return id;
	}
}
