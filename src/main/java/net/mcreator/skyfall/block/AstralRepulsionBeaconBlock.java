/*
 * Keeps the beacon on a self-renewing scheduled tick: placing it books the first tick, and each
 * tick passes the position to the update procedure, then books the next one 20 game ticks later.
 */
package net.mcreator.skyfall.block;

import net.mcreator.skyfall.procedures.AstralRepulsionBeaconUpdateTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Ticks every 20 ticks from the moment it is placed; AstralRepulsionBeaconUpdateTickProcedure
 * does the work.
 */
public class AstralRepulsionBeaconBlock extends Block {
	public AstralRepulsionBeaconBlock() {
		super(BlockBehaviour.Properties.of().strength(3f));
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Without this first booking, tick would never be called, because scheduled ticks come
		// only when asked for.
		world.m_186460_(pos, this, 20);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		AstralRepulsionBeaconUpdateTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// The next tick is booked after the procedure runs, so calls stay 20 ticks apart.
		world.m_186460_(pos, this, 20);
	}
}
