// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): draws an entity as its item (recorded as one draw of the item's texture).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return new ResourceLocation("textures/atlas/blocks.png");
	}

	@Override
	public void render(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
		pose.pushPose();
		String item = String.valueOf(entity.getItem().m_41720_());
		// Minecraft draws the item's model facing the camera; this stub records one flat draw of a
		// texture path built from the item's string form.
		buffers.m_6299_(RenderType.m_110458_(new ResourceLocation(item.replace(":", ":textures/item/") + ".png"))).part(1, light, 0, 1, 1, 1, 1, 0, 0, 0);
		pose.popPose();
	}
}
