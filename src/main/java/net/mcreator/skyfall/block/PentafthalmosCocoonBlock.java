package net.mcreator.skyfall.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Cocoon that egg meteorites leave behind. Plain block with no behaviour of its own.
 */
public class PentafthalmosCocoonBlock extends Block {
	public PentafthalmosCocoonBlock() {
		super(BlockBehaviour.Properties.of().strength(1f));
	}
}
