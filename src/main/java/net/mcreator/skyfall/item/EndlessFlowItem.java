/*
 * Defines a record item whose sound is found by id in the Forge sound registry each time its
 * supplier is called, not when the item is built.
 */
package net.mcreator.skyfall.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class EndlessFlowItem extends RecordItem {
	public EndlessFlowItem() {
		// Passes 15, the sound supplier, properties given 1 and Rarity.RARE, and 2400 to
		// RecordItem; because the sound is read lazily, it does not need to exist when this
		// constructor runs.
		super(15, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("skyfall:endless_flow_music_disc")), new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 2400);
	}
}
