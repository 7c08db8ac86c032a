package net.mcreator.skyfall.item;

import net.mcreator.skyfall.entity.StarlightFlareProjectileEntity;
import net.mcreator.skyfall.init.SkyfallModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Using it shoots a starlight flare from the player's eyes along the look and takes one from the
 * stack; the flare's own tick procedure slows and ends its flight.
 */
public class StarlightFlareItem extends Item {
	public StarlightFlareItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// Only the server spawns the flare. It leaves at 1.5 blocks per tick.
		if (world instanceof ServerLevel _level) {
			StarlightFlareProjectileEntity projectile = new StarlightFlareProjectileEntity(SkyfallModEntities.STARLIGHT_FLARE_PROJECTILE.get(), _level);
			Vec3 _eyes = entity.m_20299_(1f);
			projectile.setPos(_eyes.f_82479_, _eyes.f_82480_, _eyes.f_82481_);
			projectile.m_20256_(entity.m_20154_().m_82490_(1.5));
			_level.addFreshEntity(projectile);
			// Each shot takes one flare unless the player is in creative.
			if (!entity.isCreative())
				entity.getItemInHand(hand).shrink(1);
		}
		return ar;
	}
}
