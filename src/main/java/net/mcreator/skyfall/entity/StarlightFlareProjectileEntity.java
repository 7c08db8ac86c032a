package net.mcreator.skyfall.entity;

import net.mcreator.skyfall.init.SkyfallModEntities;
import net.mcreator.skyfall.init.SkyfallModItems;
import net.mcreator.skyfall.procedures.StarlightFlareProjectileWhileProjectileFlyingTickProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The fired starlight flare, drawn as the flare item. While it flies,
 * StarlightFlareProjectileWhileProjectileFlyingTickProcedure slows its fall, trails particles
 * and removes it after 600 ticks.
 */
public class StarlightFlareProjectileEntity extends AbstractArrow implements ItemSupplier {
	public StarlightFlareProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SkyfallModEntities.STARLIGHT_FLARE_PROJECTILE.get(), world);
	}

	public StarlightFlareProjectileEntity(EntityType<StarlightFlareProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack getItem() {
		return new ItemStack(SkyfallModItems.STARLIGHT_FLARE.get());
	}

	@Override
	protected ItemStack getPickupItem() {
		return ItemStack.EMPTY;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Once stuck in a block it no longer flies, so the procedure stops.
		if (!this.inGround)
			StarlightFlareProjectileWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}
}
