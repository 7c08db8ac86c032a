// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): block behaviour and its properties.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	public final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public static class Properties {
		public float destroyTime, explosionResistance;
		public boolean canOcclude = true, hasCollision = true;

		public static Properties of() {
			return new Properties();
		}

		public Properties strength(float destroy, float resist) {
			destroyTime = destroy;
			// Kept as given, whereas the real class clamps a negative resistance to zero.
			explosionResistance = resist;
			return this;
		}

		public Properties strength(float s) {
			return strength(s, s);
		}

		public Properties noCollission() {
			hasCollision = false;
			canOcclude = false;
			return this;
		}
	}
}
