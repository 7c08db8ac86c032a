// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a dropped item.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.EMPTY;
	private int pickupDelay;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, level);
		setPos(x, y, z);
		item = stack;
		m_20334_(level.m_213780_().nextDouble() * 0.2 - 0.1, 0.2, level.m_213780_().nextDouble() * 0.2 - 0.1);
	}

	@Override
	protected void defineSynchedData() {
	}

	public void setPickUpDelay(int ticks) {
		pickupDelay = ticks;
	}

	public int getPickUpDelay() {
		return pickupDelay;
	}

	public ItemStack m_32055_() {
		return item;
	}

	public ItemStack getItem() {
		return m_32055_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Counts down any positive delay, while Minecraft leaves 32767 untouched as its
		// never-pick-up value.
		if (pickupDelay > 0)
			pickupDelay--;
	}
}
