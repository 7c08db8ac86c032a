// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a particle with a sprite.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends SingleQuadParticle {
	protected SpriteSet sprite;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		super(level, x, y, z, xd, yd, zd);
	}

	protected void pickSprite(SpriteSet set) {
		// Stores the whole set; Minecraft picks one random sprite from it.
		sprite = set;
	}
}
