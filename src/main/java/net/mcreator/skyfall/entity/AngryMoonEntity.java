package net.mcreator.skyfall.entity;

import net.mcreator.skyfall.init.SkyfallModEntities;
import net.mcreator.skyfall.procedures.AngryMoonOnEntityTickUpdateProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The angry moon of the event. It has no gravity, so AngryMoonOnEntityTickUpdateProcedure alone
 * sets how fast it comes down.
 */
public class AngryMoonEntity extends Monster {
	public AngryMoonEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SkyfallModEntities.ANGRY_MOON.get(), world);
	}

	public AngryMoonEntity(EntityType<AngryMoonEntity> type, Level world) {
		super(type, world);
		setNoGravity(true);
		// Spawned far above the player, so it must not despawn for being far away.
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		AngryMoonOnEntityTickUpdateProcedure.execute(this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
