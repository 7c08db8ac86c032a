/*
 * An entity whose whole behaviour is its tick procedure and one synched integer. defineSynchedData
 * registers the counter at 0 and each tick runs the base update before the procedure. The spawn
 * packet and the packet constructor let clients build their copy, so both sides track the same
 * count.
 */
package net.mcreator.skyfall.entity;

import net.mcreator.skyfall.init.SkyfallModEntities;
import net.mcreator.skyfall.procedures.TargetParticleOnEntityTickUpdateProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * A short-lived invisible marker. TargetParticleOnEntityTickUpdateProcedure counts its ticks in
 * DATA_lifetime and removes it after 60.
 */
public class TargetParticleEntity extends Monster {
	/**
	 * Synched, so the client copy sees the same count.
	 */
	public static final EntityDataAccessor<Integer> DATA_lifetime = SynchedEntityData.defineId(TargetParticleEntity.class, EntityDataSerializers.INT);

	public TargetParticleEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SkyfallModEntities.TARGET_PARTICLE.get(), world);
	}

	public TargetParticleEntity(EntityType<TargetParticleEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void defineSynchedData() {
		super.defineSynchedData();
		// defineSynchedData runs while the entity is being constructed, so the counter exists
		// before the first tick reads it, and starting at 0 gives each new marker the full count.
		this.getEntityData().define(DATA_lifetime, 0);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after super, so the procedure works on the state the base tick left.
		TargetParticleOnEntityTickUpdateProcedure.execute(this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Returns Mob's builder with no attributes added.
		return Mob.m_21552_();
	}
}
