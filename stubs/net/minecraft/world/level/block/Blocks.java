// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): the vanilla blocks the mod uses (ids of the numbered ones are a best guess; the code only needs distinct blocks).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = reg("air", 0, false);
	public static final Block AIR = f_50016_;
	public static final Block f_50069_ = reg("stone", 1.5f, true);
	public static final Block BEDROCK = reg("bedrock", -1, true);
	public static final Block WATER = reg("water", 100, false);
	public static final Block FIRE = reg("fire", 0, false);
	public static final Block f_49996_ = reg("iron_ore", 3, true);
	public static final Block GOLD_ORE = reg("gold_ore", 3, true);
	public static final Block BASALT = reg("basalt", 1.25f, true);
	public static final Block f_50722_ = reg("ancient_debris", 30, true);
	public static final Block f_152550_ = reg("tuff", 1.5f, true);
	public static final Block f_152468_ = reg("calcite", 0.75f, true);
	public static final Block f_152597_ = reg("cobbled_deepslate", 3.5f, true);
	public static final Block f_152496_ = reg("deepslate", 3, true);
	public static final Block f_50334_ = reg("blackstone", 1.5f, true);
	public static final Block f_152474_ = reg("raw_gold_block", 5, true);
	public static final Block f_50706_ = reg("magma_block", 0.5f, true);
	public static final Block f_50730_ = reg("obsidian", 50, true);
	public static final Block OAK_LOG = reg("oak_log", 2, true);

	private static Block reg(String id, float hardness, boolean solid) {
		// Resistance is set equal to hardness, so obsidian gets 50 and ancient debris 30 instead
		// of Minecraft's 1200, and explosions here remove them.
		BlockBehaviour.Properties p = BlockBehaviour.Properties.of().strength(hardness);
		Block b = new Block(solid ? p : p.noCollission());
		ForgeRegistries.BLOCKS.register(new ResourceLocation(id), b);
		return b;
	}
}
