// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): posted on the mod bus; the base attributes of each living entity type.
package net.minecraftforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
	/** What every event put: read by LivingEntity when one is created. */
	public static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new HashMap<>();

	public void put(EntityType<? extends LivingEntity> type, AttributeSupplier map) {
		if (ATTRIBUTES.containsKey(type))
			throw new IllegalStateException("Duplicate DefaultAttributes entry: " + type);
		ATTRIBUTES.put(type, map);
	}
}
