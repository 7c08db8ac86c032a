// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): the vanilla creative tabs (the numbered key is taken to be tools and utilities, where discs go).
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256869_ = reg("tools_and_utilities");

	private static ResourceKey<CreativeModeTab> reg(String id) {
		ForgeRegistry.byKey(Registries.f_279569_).register(new ResourceLocation(id), CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup." + id)).m_257652_());
		return ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(id));
	}
}
