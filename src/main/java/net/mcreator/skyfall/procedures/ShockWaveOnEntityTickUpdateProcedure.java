package net.mcreator.skyfall.procedures;

import net.minecraft.world.entity.Entity;

public class ShockWaveOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// "lifetime" drives the model scale and the two display conditions. Each side counts its
		// own copy, since persistent data is not synched.
		entity.getPersistentData().m_128347_("lifetime", entity.getPersistentData().m_128459_("lifetime") + 1);
		if (entity.getPersistentData().m_128459_("lifetime") > 200) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
