package net.mcreator.skyfall.entity;

import net.mcreator.skyfall.init.SkyfallModEntities;
import net.mcreator.skyfall.procedures.Meteorite2StoneOnEntityTickUpdateProcedure;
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
 * A medium stone meteorite. Each tick runs Meteorite2StoneOnEntityTickUpdateProcedure,
 * which steers its fall and does the impact.
 */
public class Meteorite2StoneEntity extends Monster {
	public Meteorite2StoneEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SkyfallModEntities.METEORITE_2_STONE.get(), world);
	}

	public Meteorite2StoneEntity(EntityType<Meteorite2StoneEntity> type, Level world) {
		super(type, world);
		// Spawned hundreds of blocks above the player, so it must not despawn for being far away.
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		Meteorite2StoneOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
