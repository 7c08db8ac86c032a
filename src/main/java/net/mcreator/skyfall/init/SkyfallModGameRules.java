/*
 * Holds two game rule keys, naturalMeteorites in category SPAWNING and meteoriteShowers in
 * category MISC, each made with true passed to m_46250_ when the class's static fields initialize.
 */
package net.mcreator.skyfall.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SkyfallModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> NATURAL_METEORITES = GameRules.m_46189_("naturalMeteorites", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> METEORITE_SHOWERS = GameRules.m_46189_("meteoriteShowers", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
}
