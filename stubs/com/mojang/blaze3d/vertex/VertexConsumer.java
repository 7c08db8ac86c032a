// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): where geometry goes (here: only recorded).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	/** Records one model part drawn with its number of cubes and its rotation. */
	void part(int cubes, int light, int overlay, float r, float g, float b, float a, float xRot, float yRot, float zRot);
}
