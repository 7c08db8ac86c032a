/*
 * Declares the mod's entity types and connects them to Forge's mod lifecycle. Each static field
 * hands an almost finished builder to register, which leaves the final build to the registry's own
 * registration pass. The resulting registry objects are read by the two event handlers here and by
 * the client renderer registration. During common setup, sixteen types get their static init run
 * on the main thread, and during attribute creation the same sixteen get attribute sets. The two
 * MISC-category types are left out of both handlers.
 */
package net.mcreator.skyfall.init;

import net.mcreator.skyfall.entity.AngryMoonEntity;
import net.mcreator.skyfall.entity.Meteorite1AncientDebrisEntity;
import net.mcreator.skyfall.entity.Meteorite1BasaltEntity;
import net.mcreator.skyfall.entity.Meteorite1GoldOreEntity;
import net.mcreator.skyfall.entity.Meteorite1IronOreEntity;
import net.mcreator.skyfall.entity.Meteorite1PentafthalmosEggEntity;
import net.mcreator.skyfall.entity.Meteorite1SkyrockEntity;
import net.mcreator.skyfall.entity.Meteorite1StoneEntity;
import net.mcreator.skyfall.entity.Meteorite2LootEntity;
import net.mcreator.skyfall.entity.Meteorite2PentafthalmosEggEntity;
import net.mcreator.skyfall.entity.Meteorite2SkyrockEntity;
import net.mcreator.skyfall.entity.Meteorite2StoneEntity;
import net.mcreator.skyfall.entity.Meteorite3SkyrockEntity;
import net.mcreator.skyfall.entity.PentafthalmosEntity;
import net.mcreator.skyfall.entity.ShockWaveEntity;
import net.mcreator.skyfall.entity.StarlightFlareProjectileEntity;
import net.mcreator.skyfall.entity.StarlightMissileEntity;
import net.mcreator.skyfall.entity.TargetParticleEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SkyfallModEntities {
	/**
	 * Must stay first, because fields initialize top to bottom and every register call below uses
	 * this register; declared lower, it would still be null when those calls run during class
	 * initialization.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "skyfall");
	/**
	 * Every METEORITE_* field uses these settings: MONSTER category, velocity sync on, tracking
	 * range 2000, an update every 3 ticks, and a client factory so the client can construct the
	 * entity from the spawn packet, followed by m_20719_ and m_20699_(1f, 1f). The settings are
	 * repeated in each builder rather than shared, so changing one meteorite means editing its own
	 * builder.
	 */
	public static final RegistryObject<EntityType<Meteorite1SkyrockEntity>> METEORITE_1_SKYROCK = register("meteorite_1_skyrock",
			EntityType.Builder.<Meteorite1SkyrockEntity>m_20704_(Meteorite1SkyrockEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(2000)
					.setUpdateInterval(3).setCustomClientFactory(Meteorite1SkyrockEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<Meteorite1StoneEntity>> METEORITE_1_STONE = register("meteorite_1_stone",
			EntityType.Builder.<Meteorite1StoneEntity>m_20704_(Meteorite1StoneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(2000).setUpdateInterval(3)
					.setCustomClientFactory(Meteorite1StoneEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<Meteorite1BasaltEntity>> METEORITE_1_BASALT = register("meteorite_1_basalt",
			EntityType.Builder.<Meteorite1BasaltEntity>m_20704_(Meteorite1BasaltEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(2000)
					.setUpdateInterval(3).setCustomClientFactory(Meteorite1BasaltEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<Meteorite1IronOreEntity>> METEORITE_1_IRON_ORE = register("meteorite_1_iron_ore",
			EntityType.Builder.<Meteorite1IronOreEntity>m_20704_(Meteorite1IronOreEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(2000)
					.setUpdateInterval(3).setCustomClientFactory(Meteorite1IronOreEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<Meteorite1GoldOreEntity>> METEORITE_1_GOLD_ORE = register("meteorite_1_gold_ore",
			EntityType.Builder.<Meteorite1GoldOreEntity>m_20704_(Meteorite1GoldOreEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(2000)
					.setUpdateInterval(3).setCustomClientFactory(Meteorite1GoldOreEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<Meteorite1AncientDebrisEntity>> METEORITE_1_ANCIENT_DEBRIS = register("meteorite_1_ancient_debris",
			EntityType.Builder.<Meteorite1AncientDebrisEntity>m_20704_(Meteorite1AncientDebrisEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(2000)
					.setUpdateInterval(3).setCustomClientFactory(Meteorite1AncientDebrisEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<Meteorite2SkyrockEntity>> METEORITE_2_SKYROCK = register("meteorite_2_skyrock",
			EntityType.Builder.<Meteorite2SkyrockEntity>m_20704_(Meteorite2SkyrockEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(2000)
					.setUpdateInterval(3).setCustomClientFactory(Meteorite2SkyrockEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<Meteorite2LootEntity>> METEORITE_2_LOOT = register("meteorite_2_loot",
			EntityType.Builder.<Meteorite2LootEntity>m_20704_(Meteorite2LootEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(2000).setUpdateInterval(3)
					.setCustomClientFactory(Meteorite2LootEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<Meteorite2StoneEntity>> METEORITE_2_STONE = register("meteorite_2_stone",
			EntityType.Builder.<Meteorite2StoneEntity>m_20704_(Meteorite2StoneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(2000).setUpdateInterval(3)
					.setCustomClientFactory(Meteorite2StoneEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<Meteorite3SkyrockEntity>> METEORITE_3_SKYROCK = register("meteorite_3_skyrock",
			EntityType.Builder.<Meteorite3SkyrockEntity>m_20704_(Meteorite3SkyrockEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(2000)
					.setUpdateInterval(3).setCustomClientFactory(Meteorite3SkyrockEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * Uses the meteorite settings, except that m_20699_ gets 2f and 0.1f instead of 1f and 1f.
	 */
	public static final RegistryObject<EntityType<ShockWaveEntity>> SHOCK_WAVE = register("shock_wave",
			EntityType.Builder.<ShockWaveEntity>m_20704_(ShockWaveEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(2000).setUpdateInterval(3)
					.setCustomClientFactory(ShockWaveEntity::new).m_20719_().m_20699_(2f, 0.1f));
	/**
	 * One of the two MISC-category types: tracking range 64 and an update interval of 1, so its
	 * position is sent every tick, with no m_20719_ call. It gets no init call and no attribute
	 * set below, and is drawn with ThrownItemRenderer.
	 */
	public static final RegistryObject<EntityType<StarlightMissileEntity>> STARLIGHT_MISSILE = register("starlight_missile", EntityType.Builder.<StarlightMissileEntity>m_20704_(StarlightMissileEntity::new, MobCategory.MISC)
			.setCustomClientFactory(StarlightMissileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Uses the meteorite settings but passes 60f and 10f to m_20699_, far larger than any other
	 * type here.
	 */
	public static final RegistryObject<EntityType<AngryMoonEntity>> ANGRY_MOON = register("angry_moon",
			EntityType.Builder.<AngryMoonEntity>m_20704_(AngryMoonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(2000).setUpdateInterval(3)
					.setCustomClientFactory(AngryMoonEntity::new).m_20719_().m_20699_(60f, 10f));
	/**
	 * Differs from the meteorites by a tracking range of 100 and by leaving out m_20719_; its
	 * attribute set comes from m_33815_ below.
	 */
	public static final RegistryObject<EntityType<PentafthalmosEntity>> PENTAFTHALMOS = register("pentafthalmos",
			EntityType.Builder.<PentafthalmosEntity>m_20704_(PentafthalmosEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(PentafthalmosEntity::new).m_20699_(0.7f, 0.7f));
	public static final RegistryObject<EntityType<Meteorite1PentafthalmosEggEntity>> METEORITE_1_PENTAFTHALMOS_EGG = register("meteorite_1_pentafthalmos_egg",
			EntityType.Builder.<Meteorite1PentafthalmosEggEntity>m_20704_(Meteorite1PentafthalmosEggEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(2000)
					.setUpdateInterval(3).setCustomClientFactory(Meteorite1PentafthalmosEggEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<Meteorite2PentafthalmosEggEntity>> METEORITE_2_PENTAFTHALMOS_EGG = register("meteorite_2_pentafthalmos_egg",
			EntityType.Builder.<Meteorite2PentafthalmosEggEntity>m_20704_(Meteorite2PentafthalmosEggEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(2000)
					.setUpdateInterval(3).setCustomClientFactory(Meteorite2PentafthalmosEggEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * Built like STARLIGHT_MISSILE (MISC, range 64, interval 1, no m_20719_) and likewise missing
	 * from both handlers.
	 */
	public static final RegistryObject<EntityType<StarlightFlareProjectileEntity>> STARLIGHT_FLARE_PROJECTILE = register("starlight_flare_projectile", EntityType.Builder
			.<StarlightFlareProjectileEntity>m_20704_(StarlightFlareProjectileEntity::new, MobCategory.MISC).setCustomClientFactory(StarlightFlareProjectileEntity::new)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * MONSTER with the meteorite interval of 3 and m_20719_, but with tracking range 64 and 0.1f,
	 * 0.1f passed to m_20699_.
	 */
	public static final RegistryObject<EntityType<TargetParticleEntity>> TARGET_PARTICLE = register("target_particle",
			EntityType.Builder.<TargetParticleEntity>m_20704_(TargetParticleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TargetParticleEntity::new).m_20719_().m_20699_(0.1f, 0.1f));

	/**
	 * The builder is finished inside the supplier, so m_20712_ runs at registration time with the
	 * bare id.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is configured once during class initialization and captured here, and the
		// registry calls this supplier a single time. The same registryname string serves both as
		// the registry key and as the argument to m_20712_, so the two cannot drift apart.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs once during common setup. The work goes through enqueueWork because common setup
	 * handlers may run in parallel with those of other mods; the queued block runs afterwards on
	 * the main thread, one init after another in the listed order.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			// Sixteen calls, one per type except STARLIGHT_MISSILE and STARLIGHT_FLARE_PROJECTILE;
			// a new type with a static init needs its own line here.
			Meteorite1SkyrockEntity.init();
			Meteorite1StoneEntity.init();
			Meteorite1BasaltEntity.init();
			Meteorite1IronOreEntity.init();
			Meteorite1GoldOreEntity.init();
			Meteorite1AncientDebrisEntity.init();
			Meteorite2SkyrockEntity.init();
			Meteorite2LootEntity.init();
			Meteorite2StoneEntity.init();
			Meteorite3SkyrockEntity.init();
			ShockWaveEntity.init();
			AngryMoonEntity.init();
			PentafthalmosEntity.init();
			Meteorite1PentafthalmosEggEntity.init();
			Meteorite2PentafthalmosEggEntity.init();
			TargetParticleEntity.init();
		});
	}

	/**
	 * Forge posts this on the mod bus after the registries are filled, so each .get() below
	 * already resolves to the built EntityType. Each put pairs a type with the result of m_22265_
	 * on that entity's attribute builder; the two MISC types are not listed.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(METEORITE_1_SKYROCK.get(), Meteorite1SkyrockEntity.createAttributes().m_22265_());
		event.put(METEORITE_1_STONE.get(), Meteorite1StoneEntity.createAttributes().m_22265_());
		event.put(METEORITE_1_BASALT.get(), Meteorite1BasaltEntity.createAttributes().m_22265_());
		event.put(METEORITE_1_IRON_ORE.get(), Meteorite1IronOreEntity.createAttributes().m_22265_());
		event.put(METEORITE_1_GOLD_ORE.get(), Meteorite1GoldOreEntity.createAttributes().m_22265_());
		event.put(METEORITE_1_ANCIENT_DEBRIS.get(), Meteorite1AncientDebrisEntity.createAttributes().m_22265_());
		event.put(METEORITE_2_SKYROCK.get(), Meteorite2SkyrockEntity.createAttributes().m_22265_());
		event.put(METEORITE_2_LOOT.get(), Meteorite2LootEntity.createAttributes().m_22265_());
		event.put(METEORITE_2_STONE.get(), Meteorite2StoneEntity.createAttributes().m_22265_());
		event.put(METEORITE_3_SKYROCK.get(), Meteorite3SkyrockEntity.createAttributes().m_22265_());
		event.put(SHOCK_WAVE.get(), ShockWaveEntity.createAttributes().m_22265_());
		event.put(ANGRY_MOON.get(), AngryMoonEntity.createAttributes().m_22265_());
		// The only entry that does not call createAttributes: PentafthalmosEntity supplies its
		// builder through m_33815_.
		event.put(PENTAFTHALMOS.get(), PentafthalmosEntity.m_33815_().m_22265_());
		event.put(METEORITE_1_PENTAFTHALMOS_EGG.get(), Meteorite1PentafthalmosEggEntity.createAttributes().m_22265_());
		event.put(METEORITE_2_PENTAFTHALMOS_EGG.get(), Meteorite2PentafthalmosEggEntity.createAttributes().m_22265_());
		event.put(TARGET_PARTICLE.get(), TargetParticleEntity.createAttributes().m_22265_());
	}
}
