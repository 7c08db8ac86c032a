// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): draws an entity.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected float shadowRadius;

	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public abstract ResourceLocation m_5478_(T entity);

	/**
	 * Draws nothing, not even the name tag Minecraft's renderer can add.
	 */
	public void render(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
	}

	public float getShadowRadius() {
		return shadowRadius;
	}
}
