// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): builds a renderer from a context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	/**
	 * Holds only the model set; Minecraft's context also carries renderers and resources.
	 */
	class Context {
		private final EntityModelSet modelSet;

		public Context(EntityModelSet modelSet) {
			this.modelSet = modelSet;
		}

		public ModelPart m_174023_(ModelLayerLocation loc) {
			return modelSet.m_171103_(loc);
		}
	}
}
