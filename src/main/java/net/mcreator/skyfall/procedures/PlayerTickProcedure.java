/*
 * Drives per-tick effects for each player: random meteorite spawns in configured dimensions, drift
 * of stardust blocks and items, removal of Pentafthalmos mobs, an advancement for spotting
 * meteorites, and the "occupied" state, which damages the player until a Pentafthalmos is
 * released. The event handler forwards each player's level, position and entity to execute, which
 * runs five stages in a fixed order. Meteorites are spawned by running "skyfall meteorites"
 * commands on the server. Cross-tick state lives in the map variables, the player-variables
 * capability (occupied, attackcooldown) and the persistent tag "occupied_time".
 */
package net.mcreator.skyfall.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.skyfall.configuration.SkyfallConfigConfiguration;
import net.mcreator.skyfall.entity.PentafthalmosEntity;
import net.mcreator.skyfall.init.SkyfallModEntities;
import net.mcreator.skyfall.init.SkyfallModGameRules;
import net.mcreator.skyfall.init.SkyfallModItems;
import net.mcreator.skyfall.init.SkyfallModMobEffects;
import net.mcreator.skyfall.network.SkyfallModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PlayerTickProcedure {
	/**
	 * Runs once for each player every tick. Each player rolls the spawn chances independently, so
	 * two players in a meteorite dimension double the expected number of meteorites.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The event fires in both the START and END phases; filtering on END keeps the work to one
		// pass per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point without an event; it behaves exactly like the event path, because the event
	 * argument is never read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Grows from 0 in the ray loop further down, so the first probe is 1 block long and the
		// last is 350.
		double range = 0;
		// Each entry in the config list that matches the current dimension triggers its own set of
		// rolls, so a duplicated entry doubles the chances.
		for (String stringiterator : SkyfallConfigConfiguration.METEORITE_DIMENSIONS.get()) {
			// dimension id is cut out of the ResourceKey's string form
			if (("" + entity.m_9236_().m_46472_()).substring("ResourceKey[minecraft:dimension / ".length()).replace("]", "").equals(stringiterator)
					&& world.m_6106_().m_5470_().m_46207_(SkyfallModGameRules.NATURAL_METEORITES)
					&& !(entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21023_(SkyfallModMobEffects.REPULSION.get()))) {
				// The two branches differ only in their rates. With SPAWN_CHANCE = 1, the first
				// branch rolls 0.00002 / 0.00001 / 0.0000001 per tick for small / big / skyrock,
				// about one small meteorite per 50,000 ticks. The else branch is 4×, 4× and 10×
				// higher.
				if ((world instanceof Level _lvl ? _lvl.m_46461_() : false)) {
					if (Math.random() <= 0.00002 * SkyfallConfigConfiguration.SPAWN_CHANCE.get()) {
						if (world instanceof Level _level) {
							// Commands run only on the server side. The source sits at a random
							// offset of −60..60 on x and z at the player's height with permission
							// level 4, so "~ ~ ~" in the command resolves to that offset point.
							if (!_level.m_5776_() && _level.m_7654_() != null)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_,
												new Vec3(x + Mth.m_216263_(RandomSource.m_216327_(), -60, 60), y, z + Mth.m_216263_(RandomSource.m_216327_(), -60, 60)),
												Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"skyfall meteorites ~ ~ ~ small random");
						}
					}
					if (Math.random() <= 0.00001 * SkyfallConfigConfiguration.SPAWN_CHANCE.get()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_() && _level.m_7654_() != null)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_,
												new Vec3(x + Mth.m_216263_(RandomSource.m_216327_(), -60, 60), y, z + Mth.m_216263_(RandomSource.m_216327_(), -60, 60)),
												Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"skyfall meteorites ~ ~ ~ big random");
						}
					}
					if (Math.random() <= 0.0000001 * SkyfallConfigConfiguration.SPAWN_CHANCE.get()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_() && _level.m_7654_() != null)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_,
												new Vec3(x + Mth.m_216263_(RandomSource.m_216327_(), -60, 60), y, z + Mth.m_216263_(RandomSource.m_216327_(), -60, 60)),
												Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"skyfall meteorites ~ ~ ~ large skyrock");
						}
					}
				} else {
					if (Math.random() <= 0.00008 * SkyfallConfigConfiguration.SPAWN_CHANCE.get()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_() && _level.m_7654_() != null)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_,
												new Vec3(x + Mth.m_216263_(RandomSource.m_216327_(), -60, 60), y, z + Mth.m_216263_(RandomSource.m_216327_(), -60, 60)),
												Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"skyfall meteorites ~ ~ ~ small random");
						}
					}
					if (Math.random() <= 0.00004 * SkyfallConfigConfiguration.SPAWN_CHANCE.get()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_() && _level.m_7654_() != null)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_,
												new Vec3(x + Mth.m_216263_(RandomSource.m_216327_(), -60, 60), y, z + Mth.m_216263_(RandomSource.m_216327_(), -60, 60)),
												Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"skyfall meteorites ~ ~ ~ big random");
						}
					}
					if (Math.random() <= 0.000001 * SkyfallConfigConfiguration.SPAWN_CHANCE.get()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_() && _level.m_7654_() != null)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_,
												new Vec3(x + Mth.m_216263_(RandomSource.m_216327_(), -60, 60), y, z + Mth.m_216263_(RandomSource.m_216327_(), -60, 60)),
												Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"skyfall meteorites ~ ~ ~ large skyrock");
						}
					}
				}
			}
		}
		// Shower and apocalypse spawns use the same dimension-id matching but a separate config
		// list and their own chance multipliers.
		for (String stringiterator : SkyfallConfigConfiguration.SHOWER_DIMENSIONS.get()) {
			if (("" + entity.m_9236_().m_46472_()).substring("ResourceKey[minecraft:dimension / ".length()).replace("]", "").equals(stringiterator)) {
				// A shower is active while weather1 lies in the half-open window [weather1Start,
				// weather1Start + weather1Duration). For example, start 100 and duration 50 give
				// active values 100 through 149.
				if (SkyfallModVariables.MapVariables.get(world).weather1 >= SkyfallModVariables.MapVariables.get(world).weather1Start
						&& SkyfallModVariables.MapVariables.get(world).weather1 < SkyfallModVariables.MapVariables.get(world).weather1Start
								+ SkyfallModVariables.MapVariables.get(world).weather1Duration
						&& !(entity instanceof LivingEntity _livEnt63 && _livEnt63.m_21023_(SkyfallModMobEffects.REPULSION.get()))) {
					// Shower rates are 0.01 and 0.0002 times SHOWER_SPAWN_CHANCE. With a
					// multiplier of 1, that is roughly one small meteorite every 100 ticks per
					// player.
					if (Math.random() <= 0.01 * SkyfallConfigConfiguration.SHOWER_SPAWN_CHANCE.get()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_() && _level.m_7654_() != null)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_,
												new Vec3(x + Mth.m_216263_(RandomSource.m_216327_(), -60, 60), y, z + Mth.m_216263_(RandomSource.m_216327_(), -60, 60)),
												Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"skyfall meteorites ~ ~ ~ small random");
						}
					}
					if (Math.random() <= 0.0002 * SkyfallConfigConfiguration.SHOWER_SPAWN_CHANCE.get()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_() && _level.m_7654_() != null)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_,
												new Vec3(x + Mth.m_216263_(RandomSource.m_216327_(), -60, 60), y, z + Mth.m_216263_(RandomSource.m_216327_(), -60, 60)),
												Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"skyfall meteorites ~ ~ ~ big random");
						}
					}
				}
				// Any positive apocalypse value enables this stage, which is checked independently
				// of the shower window, so both stages can fire in the same tick.
				if (SkyfallModVariables.MapVariables.get(world).apocalypse > 0
						&& !(entity instanceof LivingEntity _livEnt150 && _livEnt150.m_21023_(SkyfallModMobEffects.REPULSION.get()))) {
					// Apocalypse rates are 0.03, 0.01 and 0.001 for small, big and skyrock, each
					// scaled by APOCALYPSE_SPAWN_CHANCE.
					if (Math.random() <= 0.03 * SkyfallConfigConfiguration.APOCALYPSE_SPAWN_CHANCE.get()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_() && _level.m_7654_() != null)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_,
												new Vec3(x + Mth.m_216263_(RandomSource.m_216327_(), -60, 60), y, z + Mth.m_216263_(RandomSource.m_216327_(), -60, 60)),
												Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"skyfall meteorites ~ ~ ~ small random");
						}
					}
					if (Math.random() <= 0.01 * SkyfallConfigConfiguration.APOCALYPSE_SPAWN_CHANCE.get()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_() && _level.m_7654_() != null)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_,
												new Vec3(x + Mth.m_216263_(RandomSource.m_216327_(), -60, 60), y, z + Mth.m_216263_(RandomSource.m_216327_(), -60, 60)),
												Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"skyfall meteorites ~ ~ ~ big random");
						}
					}
					if (Math.random() <= 0.001 * SkyfallConfigConfiguration.APOCALYPSE_SPAWN_CHANCE.get()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_() && _level.m_7654_() != null)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_,
												new Vec3(x + Mth.m_216263_(RandomSource.m_216327_(), -60, 60), y, z + Mth.m_216263_(RandomSource.m_216327_(), -60, 60)),
												Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"skyfall meteorites ~ ~ ~ large skyrock");
						}
					}
				}
			}
		}
		Vec3 _center = new Vec3(x, y, z);
		// Collects entities in a box reaching 300 blocks from the player on each axis. All three
		// checks below run once per nearby player; the two that move an entity act only for the
		// player nearest to it.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(300), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// Identifies the block by saving the falling entity into a fresh tag and reading
			// BlockState.Name, so only falling blocks whose saved state carries that exact id
			// match.
			if (entityiterator instanceof FallingBlockEntity && new Object() {
				public String getValue() {
					CompoundTag _egcTag = new CompoundTag();
					entityiterator.m_20240_(_egcTag);
					return _egcTag.m_128469_("BlockState").m_128461_("Name");
				}
			}.getValue().equals("skyfall:stardust_block")
					&& !world.m_6443_(Player.class, AABB.m_165882_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), 600, 600, 600), e -> true).isEmpty()
					&& (entity == (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), 600, 600, 600), e -> true).stream())
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())).findFirst().orElse(null))) {
				// Adds 0.015 to the vertical speed each tick, countering part of the fall. One
				// server particle is spawned at a random point inside the entity's width and
				// height.
				entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_(), entityiterator.m_20184_().m_7098_() + 0.015, entityiterator.m_20184_().m_7094_()));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123810_,
							entityiterator.m_20185_() + entityiterator.m_20205_() * Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5),
							entityiterator.m_20186_() + entityiterator.m_20206_() * Mth.m_216263_(RandomSource.m_216327_(), 0, 1),
							entityiterator.m_20189_() + entityiterator.m_20205_() * Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5), 1, 0, 0, 0, 0);
			}
			// Only the nearest player's tick slows the item, so with two players in range the
			// vertical speed is still divided once a tick.
			if (entityiterator instanceof ItemEntity && ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == SkyfallModItems.STARDUST.get()
					&& entityiterator.m_142038_() && !entityiterator.m_20096_() && !entityiterator.m_20072_()
					&& entity == world.m_6443_(Player.class, AABB.m_165882_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), 600, 600, 600), e -> true).stream()
							.min(Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()))).orElse(null))) {
				// Dividing by 1.5 shrinks the vertical speed each tick, so a speed of −0.6 becomes
				// −0.4. The slowdown applies only to stardust items that pass the three
				// entity-state checks above.
				entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_(), entityiterator.m_20184_().m_7098_() / 1.5, entityiterator.m_20184_().m_7094_()));
			}
			// When ALIENPHOBIA is on, every Pentafthalmos within 300 blocks of any player is
			// discarded on the server side each tick.
			if (entityiterator instanceof PentafthalmosEntity && SkyfallConfigConfiguration.ALIENPHOBIA.get() && !entityiterator.m_9236_().m_5776_()) {
				entityiterator.m_146870_();
			}
		}
		// Applies only while the player is using that exact item; any other item in use, or a
		// non-living entity, skips the whole scan.
		if ((entity instanceof LivingEntity _livEnt344 ? _livEnt344.m_21211_() : ItemStack.f_41583_).m_41720_() == Items.f_151059_) {
			// Casts 350 rays of growing length from the eye along the look direction, with fluids
			// ignored. The block each ray hits, or the ray's end block, becomes a search centre.
			for (int index0 = 0; index0 < 350; index0++) {
				range = range + 1;
				// The same clip is computed three times, once for each coordinate of the hit block
				// position.
				Vec3 _center1 = new Vec3(
						entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(range)), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
						entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(range)), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
						entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(range)), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_());
				// Any entity carrying the forge:meteorites entity-type tag within 8 blocks of a
				// probe point counts as spotted. Short rays that stop at the same block repeat the
				// same search.
				List<Entity> _entfound1 = world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(8), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1))).toList();
				for (Entity entityiterator : _entfound1) {
					if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:meteorites")))) {
						// Awards every remaining criterion of the advancement. Once it is done,
						// nothing further is granted, so repeated sightings are harmless.
						if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
							Advancement _adv = _player.f_8924_.m_129889_()
									.m_136041_(new ResourceLocation("skyfall:is_it_flying_towards_my_house"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					}
				}
			}
		}
		// When the capability is absent, reads fall back to a fresh PlayerVariables and the
		// ifPresent writes below do nothing.
		if ((entity.getCapability(SkyfallModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SkyfallModVariables.PlayerVariables())).occupied) {
			// Counts ticks spent occupied. The counter is stored as a double in persistent data
			// and is reset to 0 in the else branch on the first tick after occupied clears.
			entity.getPersistentData().m_128347_("occupied_time", entity.getPersistentData().m_128459_("occupied_time") + 1);
			if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("skyfall:get_it_off"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// About a 0.3% chance per tick, roughly once every 333 ticks. On the server the sound
			// is broadcast; on the client it is played locally.
			if (Math.random() <= 0.003) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.ambient")), SoundSource.NEUTRAL, 1, 1);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.ambient")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				// Computes the new value before the write, then syncs the capability after each
				// change so the other side sees the same value.
				double _setval = (entity.getCapability(SkyfallModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SkyfallModVariables.PlayerVariables())).attackcooldown + 1;
				entity.getCapability(SkyfallModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.attackcooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The threshold grows with maximum health: 20 max health gives 4 + 40 = 44 ticks
			// between hits. A non-living entity uses −1, giving a threshold of 2.
			if ((entity.getCapability(SkyfallModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SkyfallModVariables.PlayerVariables())).attackcooldown >= (4
					+ ((entity instanceof LivingEntity _livEnt394 ? _livEnt394.m_21233_() : -1) * 2))) {
				// Deals 4 damage with the skyfall:player_pentafthalmos_attack damage type, looked
				// up from the registry on each hit.
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
						.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("skyfall:player_pentafthalmos_attack")))), (4));
				// Uses the air block state with a (0.25, 0.05, 0.25) multiplier.
				entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
				{
					// Resetting to 0 restarts the count toward the next hit.
					final double _setval = 0;
					entity.getCapability(SkyfallModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.attackcooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// While the player is burning, each tick has a 3% chance to clear occupied and release
			// the creature.
			if (entity.m_6060_() && Math.random() <= 0.03) {
				{
					final boolean _setval = false;
					entity.getCapability(SkyfallModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.occupied = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof ServerLevel _serverLevel) {
					// The Pentafthalmos spawns at 80% of the player's height with a random yaw
					// between 0 and 360. A null result from the spawn is skipped.
					Entity entityToSpawn = SkyfallModEntities.PENTAFTHALMOS.get().m_262496_(_serverLevel, BlockPos.m_274561_(x, y + entity.m_20206_() * 0.8, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.knockback")), SoundSource.PLAYERS, 1, 1);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.knockback")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// After 2400 occupied ticks (two minutes at 20 ticks per second), each tick has a 1%
			// chance to release the creature the same way as the fire branch.
			if ((entity.getPersistentData().m_128459_("occupied_time")) >= 2400 && Math.random() <= 0.01) {
				{
					final boolean _setval = false;
					entity.getCapability(SkyfallModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.occupied = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = SkyfallModEntities.PENTAFTHALMOS.get().m_262496_(_serverLevel, BlockPos.m_274561_(x, y + entity.m_20206_() * 0.8, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.knockback")), SoundSource.PLAYERS, 1, 1);
					else
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.knockback")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
		} else {
			// Runs whenever occupied is false, so an interrupted occupation starts its timeout
			// from zero the next time.
			entity.getPersistentData().m_128347_("occupied_time", 0);
		}
	}
}
