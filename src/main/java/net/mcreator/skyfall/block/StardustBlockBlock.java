package net.mcreator.skyfall.block;

import net.mcreator.skyfall.procedures.StardustBlockUpdateTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Falls like sand. As a falling entity it is lifted by PlayerTickProcedure.
 */
public class StardustBlockBlock extends FallingBlock {
	public StardustBlockBlock() {
		super(BlockBehaviour.Properties.of().strength(0.5f));
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		// The inherited tick makes the block fall when the space below is free. The block asks
		// for its next tick itself, 10 ticks on; a tick left behind by a block that fell is
		// dropped, since the block there is no longer this one.
		super.tick(blockstate, world, pos, random);
		StardustBlockUpdateTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		world.m_186460_(pos, this, 10);
	}
}
