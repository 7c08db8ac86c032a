// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): what eating an item gives.
package net.minecraft.world.food;

public class FoodProperties {
	private final int nutrition;
	private final float saturation;
	private final boolean alwaysEat;

	FoodProperties(int nutrition, float saturation, boolean alwaysEat) {
		this.nutrition = nutrition;
		this.saturation = saturation;
		this.alwaysEat = alwaysEat;
	}

	public int getNutrition() {
		return nutrition;
	}

	public float getSaturationModifier() {
		return saturation;
	}

	public boolean canAlwaysEat() {
		return alwaysEat;
	}

	/**
	 * Has no meat, fast-food or effect options as vanilla's builder does.
	 */
	public static class Builder {
		private int nutrition;
		private float saturation;
		private boolean alwaysEat;

		public Builder nutrition(int n) {
			nutrition = n;
			return this;
		}

		public Builder saturationMod(float s) {
			saturation = s;
			return this;
		}

		public Builder alwaysEat() {
			alwaysEat = true;
			return this;
		}

		public FoodProperties build() {
			return new FoodProperties(nutrition, saturation, alwaysEat);
		}
	}
}
