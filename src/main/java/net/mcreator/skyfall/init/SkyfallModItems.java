/*
 * Builds the mod's item registry: one deferred register under the skyfall namespace collects item
 * suppliers, either a BlockItem wrapping a block from SkyfallModBlocks through block() or a new
 * instance of a custom item class. Registration is lazy, so each supplier runs only when the
 * registry fires. That is also when block.get() and the entity registry objects for the spawn eggs
 * are resolved. The class is also a client-only mod-bus subscriber, and clientLoad attaches a
 * display property to OBSERVATORY during client setup.
 */
package net.mcreator.skyfall.init;

import net.mcreator.skyfall.item.AstralAttractionRuneItem;
import net.mcreator.skyfall.item.CelestialSyrup2Item;
import net.mcreator.skyfall.item.CelestialSyrup3Item;
import net.mcreator.skyfall.item.CelestialSyrupItem;
import net.mcreator.skyfall.item.CrystalizedStardustItem;
import net.mcreator.skyfall.item.EndlessFlowItem;
import net.mcreator.skyfall.item.LongRangeAttractorItem;
import net.mcreator.skyfall.item.ObservatoryItem;
import net.mcreator.skyfall.item.SkyforgedAxeItem;
import net.mcreator.skyfall.item.SkyforgedHoeItem;
import net.mcreator.skyfall.item.SkyforgedPickaxeItem;
import net.mcreator.skyfall.item.SkyforgedShovelItem;
import net.mcreator.skyfall.item.SkyforgedSwordItem;
import net.mcreator.skyfall.item.StardustClusterItem;
import net.mcreator.skyfall.item.StardustCookieItem;
import net.mcreator.skyfall.item.StardustItem;
import net.mcreator.skyfall.item.StarlightFlareItem;
import net.mcreator.skyfall.procedures.ObservatoryPropertyValueProviderProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Registers all mod items. Block-items are registered automatically via the block() helper.
// Custom items are registered directly with their class instances.
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SkyfallModItems {
	/**
	 * Must stay the first static field: Java runs static initializers top to bottom, and every
	 * field below calls REGISTRY.register, including those that go through block(). If this
	 * declaration moved down, those calls would hit a null REGISTRY.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "skyfall");
	/**
	 * Each block() call registers under the block's own id, so a block in SkyfallModBlocks and its
	 * item share a name; passing the same block to block() twice would make the register reject
	 * the repeated name.
	 */
	public static final RegistryObject<Item> SKY_ROCK = block(SkyfallModBlocks.SKY_ROCK);
	public static final RegistryObject<Item> STARDUST_BLOCK = block(SkyfallModBlocks.STARDUST_BLOCK);
	public static final RegistryObject<Item> STARDUST = REGISTRY.register("stardust", () -> new StardustItem());
	public static final RegistryObject<Item> OBSERVATORY = REGISTRY.register("observatory", () -> new ObservatoryItem());
	public static final RegistryObject<Item> STARDUST_COOKIE = REGISTRY.register("stardust_cookie", () -> new StardustCookieItem());
	public static final RegistryObject<Item> SKYFALL_PROTECTOR = block(SkyfallModBlocks.SKYFALL_PROTECTOR);
	public static final RegistryObject<Item> CELESTIAL_SYRUP = REGISTRY.register("celestial_syrup", () -> new CelestialSyrupItem());
	public static final RegistryObject<Item> CELESTIAL_SYRUP_2 = REGISTRY.register("celestial_syrup_2", () -> new CelestialSyrup2Item());
	public static final RegistryObject<Item> CELESTIAL_SYRUP_3 = REGISTRY.register("celestial_syrup_3", () -> new CelestialSyrup3Item());
	public static final RegistryObject<Item> ENDLESS_FLOW = REGISTRY.register("endless_flow", () -> new EndlessFlowItem());
	public static final RegistryObject<Item> STARDUST_CLUSTER = REGISTRY.register("stardust_cluster", () -> new StardustClusterItem());
	public static final RegistryObject<Item> MYSTERIOUS_CRATE = block(SkyfallModBlocks.MYSTERIOUS_CRATE);
	public static final RegistryObject<Item> SKYFORGED_SWORD = REGISTRY.register("skyforged_sword", () -> new SkyforgedSwordItem());
	public static final RegistryObject<Item> SKYFORGED_AXE = REGISTRY.register("skyforged_axe", () -> new SkyforgedAxeItem());
	public static final RegistryObject<Item> SKYFORGED_PICKAXE = REGISTRY.register("skyforged_pickaxe", () -> new SkyforgedPickaxeItem());
	/**
	 * The entity is passed as its registry object rather than resolved, so the egg can be created
	 * without the entity type being looked up at this point.
	 */
	public static final RegistryObject<Item> PENTAFTHALMOS_SPAWN_EGG = REGISTRY.register("pentafthalmos_spawn_egg", () -> new ForgeSpawnEggItem(SkyfallModEntities.PENTAFTHALMOS, -11701089, -13030586, new Item.Properties()));
	public static final RegistryObject<Item> PENTAFTHALMOS_COCOON = block(SkyfallModBlocks.PENTAFTHALMOS_COCOON);
	public static final RegistryObject<Item> SKYFORGED_SHOVEL = REGISTRY.register("skyforged_shovel", () -> new SkyforgedShovelItem());
	public static final RegistryObject<Item> SKYFORGED_HOE = REGISTRY.register("skyforged_hoe", () -> new SkyforgedHoeItem());
	public static final RegistryObject<Item> ASTRAL_ATTRACTION_RUNE = REGISTRY.register("astral_attraction_rune", () -> new AstralAttractionRuneItem());
	public static final RegistryObject<Item> ASTRAL_REPULSION_BEACON = block(SkyfallModBlocks.ASTRAL_REPULSION_BEACON);
	public static final RegistryObject<Item> CRYSTALIZED_STARDUST = REGISTRY.register("crystalized_stardust", () -> new CrystalizedStardustItem());
	public static final RegistryObject<Item> STARLIGHT_FLARE = REGISTRY.register("starlight_flare", () -> new StarlightFlareItem());
	public static final RegistryObject<Item> LONG_RANGE_ATTRACTOR = REGISTRY.register("long_range_attractor", () -> new LongRangeAttractorItem());
	public static final RegistryObject<Item> TARGET_PARTICLE_SPAWN_EGG = REGISTRY.register("target_particle_spawn_egg", () -> new ForgeSpawnEggItem(SkyfallModEntities.TARGET_PARTICLE, -1, -1, new Item.Properties()));

	// Converts a block registration into a BlockItem with the same registry name.
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// block.getId() is read at once, during class initialization, while block.get() sits
		// inside the supplier and runs only when the item is created, so the block must be
		// registered by then; each call builds a fresh Item.Properties with no extra settings.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	// The OBSERVATORY item has a custom display property whose value comes from
	// ObservatoryPropertyValueProviderProcedure at the holder's position.
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the registration on the main thread after setup, rather than on the
		// parallel setup thread that delivers this event.
		event.enqueueWork(() -> {
			// When there is a holder entity, the level and the three coordinates come from it;
			// with no entity the function falls back to clientWorld and position 0, 0, 0, so the
			// value then depends on clientWorld alone. The procedure's numeric result is cast to
			// float because the property function returns a float, and it is stored under
			// skyfall:observatory_display.
			ItemProperties.register(OBSERVATORY.get(), new ResourceLocation("skyfall:observatory_display"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) ObservatoryPropertyValueProviderProcedure.execute(entity != null ? entity.m_9236_() : clientWorld, entity != null ? entity.m_20185_() : 0, entity != null ? entity.m_20186_() : 0, entity != null ? entity.m_20189_() : 0));
		});
	}
}
