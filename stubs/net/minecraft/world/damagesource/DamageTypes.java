// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): vanilla damage type keys and the damage type registry (vanilla ones built in, others read from data/ on the class path; absent ones throw when asked for).
package net.minecraft.world.damagesource;

import java.io.InputStreamReader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public class DamageTypes {
	public static final ForgeRegistry<DamageType> REGISTRY = new ForgeRegistry<>(Registries.f_268580_, DamageTypes::load);
	public static final ResourceKey<DamageType> f_268565_ = vanilla("explosion");
	public static final ResourceKey<DamageType> f_268671_ = vanilla("fall");
	public static final ResourceKey<DamageType> f_268585_ = vanilla("cactus");

	private static ResourceKey<DamageType> vanilla(String id) {
		ResourceLocation loc = new ResourceLocation(id);
		REGISTRY.register(loc, new DamageType(id, 0.1f));
		return ResourceKey.m_135785_(Registries.f_268580_, loc);
	}

	private static DamageType load(ResourceLocation id) {
		String res = "data/" + id.getNamespace() + "/damage_type/" + id.getPath() + ".json";
		try (var in = DamageTypes.class.getClassLoader().getResourceAsStream(res)) {
			if (in == null)
				return null;
			JsonObject o = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
			return new DamageType(o.get("message_id").getAsString(), o.has("exhaustion") ? o.get("exhaustion").getAsFloat() : 0);
		} catch (Exception e) {
			throw new RuntimeException("Bad damage type " + res, e);
		}
	}
}
