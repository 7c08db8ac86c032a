/*
 * Ends running events. It zeroes a positive apocalypse value, moves weather1 past the end of its
 * window once weather1 has reached weather1Start, and calls m_146870_ on each AngryMoonEntity
 * within 2000 blocks of the given point when its level's m_5776_ is false. Each variable change is
 * synced straight after it is made.
 */
package net.mcreator.skyfall.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.skyfall.entity.AngryMoonEntity;
import net.mcreator.skyfall.network.SkyfallModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CommandClearEventProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (SkyfallModVariables.MapVariables.get(world).apocalypse > 0) {
			SkyfallModVariables.MapVariables.get(world).apocalypse = 0;
			SkyfallModVariables.MapVariables.get(world).syncData(world);
		}
		// With weather1Start 100 and weather1Duration 50, any weather1 of 100 or more becomes 151,
		// one past start plus duration. A weather1 below weather1Start is left alone.
		if (SkyfallModVariables.MapVariables.get(world).weather1 >= SkyfallModVariables.MapVariables.get(world).weather1Start) {
			SkyfallModVariables.MapVariables.get(world).weather1 = SkyfallModVariables.MapVariables.get(world).weather1Start + SkyfallModVariables.MapVariables.get(world).weather1Duration + 1;
			SkyfallModVariables.MapVariables.get(world).syncData(world);
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The search box starts at zero size at the centre and is grown by 2000 with m_82400_;
			// sorting by m_20238_ does not change which entities are removed.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2000), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Other entity types found in the box are skipped.
				if ((entityiterator instanceof AngryMoonEntity) && !entityiterator.m_9236_().m_5776_()) {
					entityiterator.m_146870_();
				}
			}
		}
	}
}
