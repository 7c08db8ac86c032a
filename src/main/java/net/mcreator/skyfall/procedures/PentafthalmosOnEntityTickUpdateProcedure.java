/*
 * Runs each tick for a mount-like entity: if it is riding a player, it is moved to 0.85 of that
 * player's box height above the player's feet and then dismounted. Any skeleton riding it is
 * removed, on the server side only.
 */
package net.mcreator.skyfall.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.player.Player;

public class PentafthalmosOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.isPassenger() && entity.getVehicle() != null && entity.getVehicle() instanceof Player) {
			{
				Entity _ent = entity;
				_ent.teleportTo(entity.getVehicle().getX(), entity.getVehicle().getY() + entity.getVehicle().getBbHeight() * 0.85,
						entity.getVehicle().getZ());
				// This applies only when the moved entity is itself a server player; its
				// connection is sent the same position with its current rotation.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(entity.getVehicle().getX(), entity.getVehicle().getY() + entity.getVehicle().getBbHeight() * 0.85,
							entity.getVehicle().getZ(), _ent.getYRot(), _ent.getXRot());
			}
			entity.stopRiding();
		}
		if (entity.isVehicle() && entity.getFirstPassenger() != null && entity.getFirstPassenger() instanceof Skeleton) {
			if (!entity.getFirstPassenger().level().isClientSide())
				entity.getFirstPassenger().discard();
		}
	}
}
