// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a transform stack that records the calls made on it.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class PoseStack {
	public final List<String> calls = new ArrayList<>();
	private int depth;
	private float sx = 1, sy = 1, sz = 1;

	public void pushPose() {
		depth++;
		calls.add("push");
	}

	public void popPose() {
		depth--;
		calls.add("pop");
	}

	public void m_85841_(float x, float y, float z) {
		sx *= x;
		sy *= y;
		sz *= z;
		calls.add("scale " + x + " " + y + " " + z);
	}

	public void translate(double x, double y, double z) {
		calls.add("translate " + x + " " + y + " " + z);
	}

	/** The product of all scale calls so far (x, y, z). */
	public float[] totalScale() {
		return new float[]{sx, sy, sz};
	}
}
