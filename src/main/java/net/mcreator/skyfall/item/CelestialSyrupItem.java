package net.mcreator.skyfall.item;

import net.mcreator.skyfall.procedures.CelestialSyrupPlayerFinishesUsingItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * A drink. It is a food with no nourishment that can always be had, so using it starts drinking
 * and finishing uses up one syrup; the procedure then starts Celestial Dash.
 */
public class CelestialSyrupItem extends Item {
	public CelestialSyrupItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON).food(new FoodProperties.Builder().nutrition(0).saturationMod(0f).alwaysEat().build()));
	}

	@Override
	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	// 32 ticks, the time a potion takes.
	@Override
	public int getUseDuration(ItemStack itemstack) {
		return 32;
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.finishUsingItem(itemstack, world, entity);
		CelestialSyrupPlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
