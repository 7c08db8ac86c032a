package net.mcreator.skyfall.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Crate that loot meteorites leave behind. Plain block with no behaviour of its own.
 */
public class MysteriousCrateBlock extends Block {
	public MysteriousCrateBlock() {
		super(BlockBehaviour.Properties.of().strength(2.5f));
	}
}
