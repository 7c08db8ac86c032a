/*
 * Tints the client's fog color while a meteor shower or apocalypse is active in a listed
 * dimension. On each fog-color event, the handler stores the event in provider, finds the camera
 * entity and passes the current fog channels, scaled to 0–255, to execute. Execute checks the
 * dimension and skips the tint if the camera is under fluid above eye height. Otherwise it builds
 * target colors from the map variables, and setColor blends them into provider. setColor reads and
 * writes provider, so it only works after the event has set that field.
 */
package net.mcreator.skyfall.procedures;

import javax.annotation.Nullable;

import net.mcreator.skyfall.configuration.SkyfallConfigConfiguration;
import net.mcreator.skyfall.network.SkyfallModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = {Dist.CLIENT})
public class FogColorProcedure {
	// Shared state for setColor. It holds the most recent fog event and stays null until the first
	// one arrives.
	public static ViewportEvent.ComputeFogColor provider = null;
	// blends the current fog color towards the given ARGB color by the given amount
	public static void setColor(float level, int color) {
		// A level of 0 or less leaves the fog unchanged, and 1 or more replaces it outright.
		// Anything between is a linear blend of each channel: level 0.5, current red 0.2 and
		// target red byte 200 (0.784) give 0.492.
		if (level <= 0f) {
			return;
		} else if (level >= 1f) {
			provider.setRed(((color >> 16) & 255) / 255.0f);
			provider.setGreen(((color >> 8) & 255) / 255.0f);
			provider.setBlue((color & 255) / 255.0f);
		} else {
			level = Mth.m_14036_(level, 0f, 1f);
			provider.setRed(Mth.m_14036_(Mth.m_14179_(level, Mth.m_14036_(provider.getRed(), 0f, 1f), ((color >> 16) & 255) / 255.0f), 0f, 1f));
			provider.setGreen(Mth.m_14036_(Mth.m_14179_(level, Mth.m_14036_(provider.getGreen(), 0f, 1f), ((color >> 8) & 255) / 255.0f), 0f, 1f));
			provider.setBlue(Mth.m_14036_(Mth.m_14179_(level, Mth.m_14036_(provider.getBlue(), 0f, 1f), (color & 255) / 255.0f), 0f, 1f));
		}
	}

	@SubscribeEvent
	public static void computeFogColor(ViewportEvent.ComputeFogColor event) {
		provider = event;
		ClientLevel level = Minecraft.m_91087_().f_91073_;
		Entity entity = provider.getCamera().m_90592_();
		if (level != null && entity != null) {
			entity.m_20318_((float) provider.getPartialTick());
			// The arguments are passed in blue, green, red order to match execute's parameters,
			// and each channel is scaled from 0–1 up to 0–255.
			execute(provider, level, level.m_46472_(), entity, provider.getBlue() * 255, provider.getGreen() * 255, provider.getRed() * 255);
		}
	}

	// Passes a null event, but the tint still goes through setColor, so provider must already hold
	// a fog event.
	public static void execute(LevelAccessor world, ResourceKey<Level> dimension, Entity entity, double blue, double green, double red) {
		execute(null, world, dimension, entity, blue, green, red);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, ResourceKey<Level> dimension, Entity entity, double blue, double green, double red) {
		if (dimension == null || entity == null)
			return;
		// Each matching entry applies the tint again, so a repeated id blends the fog further.
		for (String stringiterator : SkyfallConfigConfiguration.SHOWER_DIMENSIONS.get()) {
			// strip the ResourceKey wrapper to compare the bare dimension id
			if (("" + dimension).substring(("ResourceKey[minecraft:dimension / ").length()).replace("]", "").equals(stringiterator)) {
				// Finds the fluid type at the entity's block position and gets its height, or 0
				// when no type matches. The tint is skipped only if that height is above the
				// entity's eye height.
				if (!(new Object() {
					public double getSubmergedHeight(Entity _entity) {
						for (FluidType fluidType : net.minecraftforge.registries.ForgeRegistries.FLUID_TYPES.get().getValues()) {
							if (_entity.m_9236_().m_6425_(_entity.m_20183_()).getFluidType() == fluidType)
								return _entity.getFluidTypeHeight(fluidType);
						}
						return 0.0f;
					}
				}.getSubmergedHeight(entity) > entity.m_20192_())) {
					if (SkyfallModVariables.MapVariables.get(world).weather1 >= SkyfallModVariables.MapVariables.get(world).weather1Start
							|| SkyfallModVariables.MapVariables.get(world).weather1fog > 0) {
						// With f = weather1fog × 0.002, each channel is (1 − f) × current + f ×
						// target (210, 150, 117). For weather1fog 250, f is 0.5 and red 100 gives
						// 155. setColor then moves the fog halfway to that. f reaches 1 at a fog
						// value of 500.
						setColor(0.5f, ((0xff << 24) | (((int) (((1.0 - SkyfallModVariables.MapVariables.get(world).weather1fog * 0.002) * red) + (SkyfallModVariables.MapVariables.get(world).weather1fog * 0.002 * 210))) << 16) | (((int) (((1.0 - SkyfallModVariables.MapVariables.get(world).weather1fog * 0.002) * green) + (SkyfallModVariables.MapVariables.get(world).weather1fog * 0.002 * 150))) << 8) | (((int) (((1.0 - SkyfallModVariables.MapVariables.get(world).weather1fog * 0.002) * blue) + (SkyfallModVariables.MapVariables.get(world).weather1fog * 0.002 * 117))))));
					}
					if (SkyfallModVariables.MapVariables.get(world).apocalypse > 0 || SkyfallModVariables.MapVariables.get(world).apocalypseFog > 0) {
						// This target is built from the original channel values, not the
						// weather-tinted ones, and setColor then blends from whatever the weather
						// step already wrote.
						setColor(0.5f, ((0xff << 24) | (((int) (((1.0 - SkyfallModVariables.MapVariables.get(world).apocalypseFog * 0.002) * red) + (SkyfallModVariables.MapVariables.get(world).apocalypseFog * 0.002 * 244))) << 16) | (((int) (((1.0 - SkyfallModVariables.MapVariables.get(world).apocalypseFog * 0.002) * green) + (SkyfallModVariables.MapVariables.get(world).apocalypseFog * 0.002 * 133))) << 8) | (((int) (((1.0 - SkyfallModVariables.MapVariables.get(world).apocalypseFog * 0.002) * blue) + (SkyfallModVariables.MapVariables.get(world).apocalypseFog * 0.002 * 34))))));
					}
				}
			}
		}
	}
}
