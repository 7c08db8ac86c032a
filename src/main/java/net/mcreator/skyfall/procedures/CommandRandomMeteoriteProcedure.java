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
 * Runs one of the small meteorite procedures, each equally likely; the pentafthalmos egg is left
 * out while ALIENPHOBIA is on.
 */
public class CommandRandomMeteoriteProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) throws CommandSyntaxException {
		// Seven choices, or six without the egg, which is the last one.
		double choice = Mth.m_216263_(RandomSource.m_216327_(), 0, SkyfallConfigConfiguration.ALIENPHOBIA.get() ? 6 : 7);
		if (choice < 1) {
			CommandStoneMeteoriteProcedure.execute(world, arguments, entity);
		} else if (choice < 2) {
			CommandSkyrockMeteoriteProcedure.execute(world, arguments, entity);
		} else if (choice < 3) {
			CommandBasaltMeteoriteProcedure.execute(world, arguments, entity);
		} else if (choice < 4) {
			CommandIronOreMeteoriteProcedure.execute(world, arguments, entity);
		} else if (choice < 5) {
			CommandGoldOreMeteoriteProcedure.execute(world, arguments, entity);
		} else if (choice < 6) {
			CommandAncientDebrisMeteoriteProcedure.execute(world, arguments, entity);
		} else {
			CommandPentafthalmosEggMeteoriteProcedure.execute(world, arguments, entity);
		}
	}
}
