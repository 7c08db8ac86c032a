// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): the camera (looks from its entity).
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Camera {
	private Entity entity;

	public void setup(Entity entity) {
		this.entity = entity;
	}

	public Entity m_90592_() {
		return entity;
	}

	public Entity getEntity() {
		return m_90592_();
	}

	public Vec3 getPosition() {
		return entity.m_20299_(1f);
	}
}
