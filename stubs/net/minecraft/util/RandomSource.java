// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a source of random numbers backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	static RandomSource m_216327_() {
		Random r = new Random();
		return new RandomSource() {
			public float m_188501_() {
				return r.nextFloat();
			}

			public double nextDouble() {
				return r.nextDouble();
			}

			public int nextInt(int bound) {
				return r.nextInt(bound);
			}
		};
	}

	static RandomSource create() {
		return m_216327_();
	}

	float m_188501_();

	default float nextFloat() {
		return m_188501_();
	}

	double nextDouble();

	int nextInt(int bound);
}
