// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): the vanilla items the mod uses.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item AIR = reg("air", new Item(new Item.Properties()));
	public static final Item f_42616_ = reg("emerald", new Item(new Item.Properties()));
	public static final Item EMERALD = f_42616_;
	/** Used (looked through) until released or 1200 ticks. */
	public static final Item f_151059_ = reg("spyglass", new Item(new Item.Properties().m_41487_(1)) {
		@Override
		public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
			// Unlike the real spyglass, no use sound plays, no stat is awarded and the use
			// animation is not the spyglass one.
			player.startUsingItem(hand);
			return InteractionResultHolder.consume(player.getItemInHand(hand));
		}

		@Override
		public int getUseDuration(ItemStack stack) {
			return 1200;
		}
	});

	private static Item reg(String id, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
		return item;
	}
}
