// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): draws a living entity: scale, body model (if visible), then each layer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M model;
	protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	@Override
	public M getModel() {
		return model;
	}

	public List<RenderLayer<T, M>> getLayers() {
		return layers;
	}

	public boolean m_115326_(RenderLayer<T, M> layer) {
		return layers.add(layer);
	}

	public static int m_115338_(LivingEntity entity, float whiteOverlayProgress) {
		return (int) (whiteOverlayProgress * 15) | (entity.hurtTime > 0 || entity.isDeadOrDying() ? 3 : 10) << 16;
	}

	protected boolean m_5936_(T entity) {
		return false;
	}

	protected void m_7546_(T entity, PoseStack pose, float partialTick) {
	}

	protected boolean m_5933_(T entity) {
		return true;
	}

	@Override
	public void render(T entity, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
		pose.pushPose();
		if (m_5936_(entity))
			pose.calls.add("shake " + (float) (Math.cos(entity.tickCount * 3.25) * Math.PI * 0.4));
		pose.m_85841_(-1, -1, 1);
		m_7546_(entity, pose, partialTick);
		pose.translate(0, -1.501, 0);
		float age = entity.tickCount + partialTick;
		model.m_6839_(entity, 0, 0, partialTick);
		// Passes zero limb swing and head yaw, where Minecraft feeds the walk animation and the
		// head's turn.
		model.m_6973_(entity, 0, 0, age, 0, entity.getXRot());
		if (m_5933_(entity))
			model.m_7695_(pose, buffers.m_6299_(RenderType.m_110458_(m_5478_(entity))), light, m_115338_(entity, 0), 1, 1, 1, 1);
		for (RenderLayer<T, M> layer : layers)
			layer.m_6494_(pose, buffers, light, entity, 0, 0, partialTick, age, 0, entity.getXRot());
		pose.popPose();
	}
}
