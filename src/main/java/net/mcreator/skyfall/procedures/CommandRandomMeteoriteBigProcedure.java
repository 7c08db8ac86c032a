package net.mcreator.skyfall.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.skyfall.configuration.SkyfallConfigConfiguration;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Runs one of the big meteorite procedures, each equally likely; the pentafthalmos egg is left
 * out while ALIENPHOBIA is on.
 */
public class CommandRandomMeteoriteBigProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) throws CommandSyntaxException {
		// Four choices, or three without the egg, which is the last one.
		double choice = Mth.m_216263_(RandomSource.m_216327_(), 0, SkyfallConfigConfiguration.ALIENPHOBIA.get() ? 3 : 4);
		if (choice < 1) {
			CommandStoneMeteoriteBigProcedure.execute(world, arguments, entity);
		} else if (choice < 2) {
			CommandSkyrockMeteoriteBigProcedure.execute(world, arguments, entity);
		} else if (choice < 3) {
			CommandLootMeteoriteBigProcedure.execute(world, arguments, entity);
		} else {
			CommandPentafthalmosEggMeteoriteBigProcedure.execute(world, arguments, entity);
		}
	}
}
