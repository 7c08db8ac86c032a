/*
 * Sets the world's saved apocalypse value from the command's duration argument, then syncs the map
 * variables.
 */
package net.mcreator.skyfall.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.skyfall.network.SkyfallModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class CommandApocalypseEventProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// Any double is stored as given, including 0 or a negative number; getDouble throws if the
		// command has no duration argument.
		SkyfallModVariables.MapVariables.get(world).apocalypse = DoubleArgumentType.getDouble(arguments, "duration");
		SkyfallModVariables.MapVariables.get(world).syncData(world);
	}
}
