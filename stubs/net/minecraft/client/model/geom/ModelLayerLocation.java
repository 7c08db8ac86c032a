// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): the id of a model layer.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
	@Override
	public String toString() {
		return model + "#" + layer;
	}
}
