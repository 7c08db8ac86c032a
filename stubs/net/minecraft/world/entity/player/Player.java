// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): a player (hands, inventory, food, sleeping, chat).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;

public abstract class Player extends LivingEntity {
	public final List<ItemStack> inventory = new ArrayList<>();
	public final List<String> messages = new ArrayList<>();
	public int foodLevel = 20;
	private boolean sleeping;
	private int sleepCounter;

	protected Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public void m_5661_(Component message, boolean actionBar) {
		messages.add(message.getString());
		MinecraftServer.print("[" + (actionBar ? "action bar" : "chat") + " to " + m_7755_().getString() + "] " + message.getString());
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_("Player");
	}

	/** Puts the stack in the main hand if it is empty, else in the inventory. */
	public boolean addItem(ItemStack stack) {
		// Never merges stacks and never fails; vanilla fills matching slots first and returns
		// false when the inventory is full.
		if (getMainHandItem().isEmpty())
			setItemInHand(InteractionHand.MAIN_HAND, stack);
		else
			inventory.add(stack);
		return true;
	}

	/** The stand-in's one player plays in survival. */
	public boolean isCreative() {
		return false;
	}

	public void startSleeping() {
		sleeping = true;
		sleepCounter = 0;
	}

	public boolean isSleeping() {
		return sleeping;
	}

	public boolean isSleepingLongEnough() {
		return sleeping && sleepCounter >= 100;
	}

	public void stopSleepInBed(boolean wakeImmediately, boolean updateLevelForSleepingPlayers) {
		if (!sleeping)
			return;
		sleeping = false;
		sleepCounter = 0;
		MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(this, wakeImmediately, updateLevelForSleepingPlayers));
	}

	@Override
	public void tick() {
		if (sleeping && sleepCounter < 100)
			sleepCounter++;
		super.tick();
	}

	@Override
	protected void die(DamageSource source) {
		MinecraftServer.print("Player died (" + source + ")");
		// Restores full health instead of dying; vanilla drops the inventory and waits for
		// respawn.
		setHealth(m_21233_());
	}
}
