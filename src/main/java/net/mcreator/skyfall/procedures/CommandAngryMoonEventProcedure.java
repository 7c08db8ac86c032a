/*
 * Spawns the angry moon entity near the given x, y, z when the caller's dimension is in the
 * configured meteorite dimension list, once per matching entry. Otherwise a player caller is told
 * in red that the event can't be called there. Unlike the meteorite commands, the height comes
 * from the "Yoffset" command argument instead of a random range.
 */
package net.mcreator.skyfall.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.skyfall.configuration.SkyfallConfigConfiguration;
import net.mcreator.skyfall.init.SkyfallModEntities;
import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CommandAngryMoonEventProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		boolean valid = false;
		valid = false;
		// The dimension name is compared only after the key's text prefix and trailing bracket are
		// stripped, e.g. leaving "minecraft:the_nether".
		for (String _entry : SkyfallConfigConfiguration.METEORITE_DIMENSIONS.get()) {
			if ((("" + entity.m_9236_().m_46472_()).substring("ResourceKey[minecraft:dimension / ".length())).replace("]", "").equals(_entry)) {
				valid = true;
				if (world instanceof ServerLevel _level) {
					// X and Z get a random offset in -20..20 while Y adds "Yoffset" exactly; x=10,
					// y=70, z=0 with Yoffset 100 gives X 10±20, Y 170, Z within ±20.
					Entity entityToSpawn = SkyfallModEntities.ANGRY_MOON.get()
							.m_262496_(_level,
									BlockPos.m_274561_(x + Mth.m_216263_(RandomSource.m_216327_(), -20, 20),
											y + DoubleArgumentType.getDouble(arguments, "Yoffset"), z + Mth.m_216263_(RandomSource.m_216327_(), -20, 20)),
									MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			}
		}
		// Only a player caller is told about the rejected dimension.
		if (!valid) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((ChatFormatting.RED + "can't call this event in this dimension")), false);
		}
	}
}
