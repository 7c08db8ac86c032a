/*
 * Declares the mod's blocks: a deferred register for the skyfall namespace plus one registry
 * object per block. Each supplier builds its block only when the register runs during block
 * registration, and until then these objects hold no block.
 */
package net.mcreator.skyfall.init;

import net.mcreator.skyfall.block.AstralRepulsionBeaconBlock;
import net.mcreator.skyfall.block.MysteriousCrateBlock;
import net.mcreator.skyfall.block.PentafthalmosCocoonBlock;
import net.mcreator.skyfall.block.SkyRockBlock;
import net.mcreator.skyfall.block.SkyfallProtectorBlock;
import net.mcreator.skyfall.block.StardustBlockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SkyfallModBlocks {
	/**
	 * Must stay above the block fields, because static fields initialize top to bottom and each
	 * register call below needs this register to exist. Every id below gets the skyfall prefix, so
	 * sky_rock becomes skyfall:sky_rock.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "skyfall");
	public static final RegistryObject<Block> SKY_ROCK = REGISTRY.register("sky_rock", () -> new SkyRockBlock());
	public static final RegistryObject<Block> STARDUST_BLOCK = REGISTRY.register("stardust_block", () -> new StardustBlockBlock());
	public static final RegistryObject<Block> SKYFALL_PROTECTOR = REGISTRY.register("skyfall_protector", () -> new SkyfallProtectorBlock());
	public static final RegistryObject<Block> MYSTERIOUS_CRATE = REGISTRY.register("mysterious_crate", () -> new MysteriousCrateBlock());
	public static final RegistryObject<Block> PENTAFTHALMOS_COCOON = REGISTRY.register("pentafthalmos_cocoon", () -> new PentafthalmosCocoonBlock());
	public static final RegistryObject<Block> ASTRAL_REPULSION_BEACON = REGISTRY.register("astral_repulsion_beacon", () -> new AstralRepulsionBeaconBlock());
}
