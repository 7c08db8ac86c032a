// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): structures from data/<ns>/structures/<name>.nbt (gzipped NBT) on the class path.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class StructureTemplateManager {
	private final Map<ResourceLocation, StructureTemplate> cache = new HashMap<>();

	/** The structure with that id; an empty one when there is no such file. */
	public StructureTemplate m_230359_(ResourceLocation id) {
		return cache.computeIfAbsent(id, StructureTemplateManager::load);
	}

	/**
	 * This reads only from the class path, and it skips block entity nbt, entities and a palettes
	 * list, all of which Minecraft's loader reads.
	 */
	private static StructureTemplate load(ResourceLocation id) {
		StructureTemplate t = new StructureTemplate();
		String res = "data/" + id.getNamespace() + "/structures/" + id.getPath() + ".nbt";
		try (InputStream in = StructureTemplateManager.class.getClassLoader().getResourceAsStream(res)) {
			if (in == null)
				return t;
			CompoundTag root = NbtIo.readCompressed(in);
			List<Object> size = root.getList("size");
			if (size.size() == 3)
				t.size = new BlockPos(((Number) size.get(0)).intValue(), ((Number) size.get(1)).intValue(), ((Number) size.get(2)).intValue());
			List<BlockState> palette = new ArrayList<>();
			for (Object o : root.getList("palette"))
				palette.add(state((CompoundTag) o));
			for (Object o : root.getList("blocks")) {
				CompoundTag b = (CompoundTag) o;
				List<Object> p = b.getList("pos");
				t.blocks.add(new StructureTemplate.BlockInfo(new BlockPos(((Number) p.get(0)).intValue(), ((Number) p.get(1)).intValue(), ((Number) p.get(2)).intValue()), palette.get(b.getInt("state"))));
			}
		} catch (Exception e) {
			throw new RuntimeException("Bad structure file " + res, e);
		}
		return t;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static BlockState state(CompoundTag tag) {
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tag.getString("Name")));
		BlockState s = (block != null ? block : Blocks.f_50016_).m_49966_();
		CompoundTag props = tag.getCompound("Properties");
		for (String name : props.getAllKeys()) {
			Property p = s.m_60734_().getStateDefinition().getProperty(name);
			if (p != null)
				for (Object v : p.getPossibleValues())
					if (String.valueOf(v).equals(props.getString(name)))
						s = s.setValue(p, (Comparable) v);
		}
		return s;
	}
}
