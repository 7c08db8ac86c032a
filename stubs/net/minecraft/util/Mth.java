// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): math helpers.
package net.minecraft.util;

public class Mth {
	public static double m_216263_(RandomSource r, double min, double max) {
		return min >= max ? min : r.nextDouble() * (max - min) + min;
	}

	public static double nextDouble(RandomSource r, double min, double max) {
		return m_216263_(r, min, max);
	}

	public static float m_14089_(float f) {
		// Exact Math.cos, unlike Minecraft's table lookup.
		return (float) Math.cos(f);
	}

	public static float m_14036_(float v, float min, float max) {
		return v < min ? min : Math.min(v, max);
	}

	public static float m_14179_(float delta, float a, float b) {
		return a + delta * (b - a);
	}

	public static int floor(double d) {
		return (int) Math.floor(d);
	}
}
