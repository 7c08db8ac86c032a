package net.mcreator.skyfall.procedures;

public class BigSplashParticleVisualScaleProcedure {
	public static double execute(double x) {
		// Oscillates between 17 and 21 around 19, e.g. x=0 gives 19 and x≈7.85 gives about 21.
		return 19 + Math.sin(x * 0.2) * 2;
	}
}
