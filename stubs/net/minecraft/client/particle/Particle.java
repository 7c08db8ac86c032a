// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a client particle (moves, falls by its gravity, dies at its lifetime).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected final ClientLevel level;
	protected double x, y, z, xd, yd, zd;
	protected int age, lifetime;
	protected float gravity;
	protected float friction = 0.98f;
	protected boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
		lifetime = (int) (4 / (Math.random() * 0.9 + 0.1));
	}

	protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		this(level, x, y, z);
		// Takes the speed as given; Minecraft's constructor adds random spread to it.
		this.xd = xd;
		this.yd = yd;
		this.zd = zd;
	}

	public void tick() {
		if (age++ >= lifetime) {
			remove();
			return;
		}
		yd -= 0.04 * gravity;
		// Moves with no collision checks and no slowdown on the ground, unlike Minecraft's
		// particle.
		x += xd;
		y += yd;
		z += zd;
		xd *= friction;
		yd *= friction;
		zd *= friction;
	}

	public abstract ParticleRenderType getRenderType();

	public void remove() {
		removed = true;
	}

	public boolean isAlive() {
		return !removed;
	}

	public int getLifetime() {
		return lifetime;
	}

	public float getGravity() {
		return gravity;
	}
}
