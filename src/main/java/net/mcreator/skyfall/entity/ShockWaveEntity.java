package net.mcreator.skyfall.entity;

import net.mcreator.skyfall.init.SkyfallModEntities;
import net.mcreator.skyfall.procedures.ShockWaveOnEntityTickUpdateProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The ring left by the large meteorite. Its "lifetime" counter, kept by
 * ShockWaveOnEntityTickUpdateProcedure, drives the model scale and ends it after 200 ticks.
 */
public class ShockWaveEntity extends Monster {
	public ShockWaveEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SkyfallModEntities.SHOCK_WAVE.get(), world);
	}

	public ShockWaveEntity(EntityType<ShockWaveEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// It is spawned inside the blast of the impact that made it, which would otherwise kill it
		// at once.
		return false;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		ShockWaveOnEntityTickUpdateProcedure.execute(this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
