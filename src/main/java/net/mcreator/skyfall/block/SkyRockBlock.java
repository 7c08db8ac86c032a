package net.mcreator.skyfall.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Stone-like block that sky rock meteorites leave behind. Plain block with no behaviour of its own.
 */
public class SkyRockBlock extends Block {
	public SkyRockBlock() {
		super(BlockBehaviour.Properties.of().strength(3f));
	}
}
