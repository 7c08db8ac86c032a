/*
 * Boots the game once for the class and resets it before each test, then in one test checks that
 * every static RegistryObject field of each mod register class resolves to a non-null skyfall
 * entry that is the same object its Forge registry returns. It also checks that each registry's
 * skyfall entries match the declared fields exactly, that two config defaults load, and that
 * queued server work runs once, on the tick it falls due.
 */
package net.mcreator.skyfall;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.skyfall.configuration.SkyfallConfigConfiguration;
import net.mcreator.skyfall.init.*;
import net.minecraft.client.main.Main;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

class SkyfallModTest {
	@BeforeAll
	static void boot() {
		Main.boot();
	}

	@BeforeEach
	void reset() {
		Main.reset();
	}

	@Test
	@SuppressWarnings({"rawtypes", "unchecked"})
	void bootRegistersEveryEntryLoadsConfigAndRunsQueuedWork() throws Exception {
		// Each register class is paired with the registry it fills; tabs use the creative tab
		// registry looked up by key. Map.of has no fixed order, so every failure message names the
		// class.
		Map<Class<?>, IForgeRegistry> registers = Map.of(SkyfallModBlocks.class, ForgeRegistries.BLOCKS, SkyfallModItems.class, ForgeRegistries.ITEMS,
				SkyfallModEntities.class, ForgeRegistries.ENTITY_TYPES, SkyfallModParticleTypes.class, ForgeRegistries.PARTICLE_TYPES, SkyfallModPotions.class,
				ForgeRegistries.POTIONS, SkyfallModSounds.class, ForgeRegistries.SOUND_EVENTS, SkyfallModTabs.class, ForgeRegistry.byKey(Registries.f_279569_),
				SkyfallModMobEffects.class, ForgeRegistries.MOB_EFFECTS);
		for (Map.Entry<Class<?>, IForgeRegistry> e : registers.entrySet()) {
			IForgeRegistry registry = e.getValue();
			Set<String> declared = new TreeSet<>();
			for (Field f : e.getKey().getDeclaredFields()) {
				// Only static fields of type RegistryObject are checked; any other field is
				// skipped.
				if (!Modifier.isStatic(f.getModifiers()) || f.getType() != RegistryObject.class)
					continue;
				f.setAccessible(true);
				RegistryObject<?> ro = (RegistryObject<?>) f.get(null);
				Object value = ro.get();
				assertNotNull(value, ro.getId().toString());
				assertEquals("skyfall", ro.getId().getNamespace());
				// assertSame requires the registry to return the very object held by the field,
				// not just an equal one.
				assertSame(value, registry.getValue(ro.getId()), ro.getId().toString());
				declared.add(ro.getId().toString());
			}
			Set<String> registered = new TreeSet<>();
			for (Object v : registry.getValues()) {
				ResourceLocation id = registry.getKey(v);
				if (id.getNamespace().equals("skyfall"))
					registered.add(id.toString());
			}
			// Guards against a class whose scan finds no fields, which would otherwise pass
			// trivially when the registry also holds no skyfall entries.
			assertFalse(declared.isEmpty(), e.getKey().getSimpleName());
			// Comparing the two sets fails on a skyfall entry registered without a field as well
			// as on a field whose entry is missing.
			assertEquals(declared, registered, e.getKey().getSimpleName());
		}

		assertEquals(268000.0, SkyfallConfigConfiguration.MIN_SHOWER_START.get());
		assertEquals(List.of("minecraft:overworld"), SkyfallConfigConfiguration.SHOWER_DIMENSIONS.get());

		AtomicInteger runs = new AtomicInteger();
		SkyfallMod.queueServerWork(3, runs::incrementAndGet);
		// Delay 3: nothing has run after two ticks, the task runs on the third, and three more
		// ticks leave the count at 1.
		Main.ticks(2);
		assertEquals(0, runs.get());
		Main.tick();
		assertEquals(1, runs.get());
		Main.ticks(3);
		assertEquals(1, runs.get());
	}
}
