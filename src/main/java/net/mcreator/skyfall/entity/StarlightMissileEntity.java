/*
 * A projectile built on the arrow class that shows the stardust item and gives nothing back when
 * collected. Clients build their copy from the registered type through the spawn packet and the
 * packet constructor. A block hit runs the base handling, then the burst procedure, then removal.
 */
package net.mcreator.skyfall.entity;

import net.mcreator.skyfall.init.SkyfallModEntities;
import net.mcreator.skyfall.init.SkyfallModItems;
import net.mcreator.skyfall.procedures.StarlightMissileProjectileHitsBlockProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * A starlight missile, drawn as the stardust item. It bursts into particles on the first block it
 * hits and is removed there.
 */
public class StarlightMissileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * The packet is never read; the entity is rebuilt from the registered type alone.
	 */
	public StarlightMissileEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SkyfallModEntities.STARLIGHT_MISSILE.get(), world);
	}

	public StarlightMissileEntity(EntityType<StarlightMissileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack getItem() {
		return new ItemStack(SkyfallModItems.STARDUST.get());
	}

	@Override
	protected ItemStack getPickupItem() {
		return ItemStack.EMPTY;
	}

	@Override
	protected void onHitBlock(BlockHitResult blockHitResult) {
		// The base handling goes first, the procedure then works from the missile's level and
		// position, and removal comes last so the procedure still has a live entity.
		super.onHitBlock(blockHitResult);
		StarlightMissileProjectileHitsBlockProcedure.execute(this.m_9236_(), this);
		this.m_146870_();
	}
}
