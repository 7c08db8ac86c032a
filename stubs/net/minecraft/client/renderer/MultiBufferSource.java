// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): buffers by render type; Recorder only records what is drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);

	class Recorder implements MultiBufferSource {
		public record Draw(RenderType type, int cubes, int light, int overlay, float alpha, float xRot, float yRot, float zRot) {
		}

		public final List<RenderType> requested = new ArrayList<>();
		public final List<Draw> draws = new ArrayList<>();

		@Override
		public VertexConsumer m_6299_(RenderType type) {
			requested.add(type);
			// Records one draw per call and writes no vertex data.
			return (cubes, light, overlay, r, g, b, a, xRot, yRot, zRot) -> draws.add(new Draw(type, cubes, light, overlay, a, xRot, yRot, zRot));
		}

		public int cubes() {
			return draws.stream().mapToInt(Draw::cubes).sum();
		}
	}
}
