// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): cube grow amount.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
	public static final CubeDeformation NONE = new CubeDeformation(0);
}
