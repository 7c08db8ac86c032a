/*
 * Declares the mod's Forge configuration schema in one class. A static initializer registers each
 * option on a shared builder inside four named sections and keeps the returned ConfigValue handles
 * in static final fields. It finishes by building SPEC from everything defined. Other code reads
 * settings through the handles, and SPEC is the object to register with Forge.
 */
package net.mcreator.skyfall.configuration;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class SkyfallConfigConfiguration {
	/**
	 * The builder is shared across the static block; each define between a push and its pop lands
	 * in that section, so moving a define outside its pair changes the option's path in the config
	 * file.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	/**
	 * These fields have no initializers because Java requires a static final field to be assigned
	 * exactly once, and the static block below does that for each one before SPEC is built.
	 */
	public static final ForgeConfigSpec.ConfigValue<Double> SPAWN_CHANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> IMPACT_STRENGTH;
	public static final ForgeConfigSpec.ConfigValue<Double> FALLING_SPEED;
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> METEORITE_DIMENSIONS;
	public static final ForgeConfigSpec.ConfigValue<Boolean> METEORITE_FIRE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> ALIENPHOBIA;
	public static final ForgeConfigSpec.ConfigValue<Double> SHOWER_SPAWN_CHANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> APOCALYPSE_SPAWN_CHANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> ANGRY_MOON_DESCEND_MULTIPLIER;
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SHOWER_DIMENSIONS;
	public static final ForgeConfigSpec.ConfigValue<Double> MIN_SHOWER_START;
	public static final ForgeConfigSpec.ConfigValue<Double> MAX_SHOWER_START;
	public static final ForgeConfigSpec.ConfigValue<Double> MIN_SHOWER_DURATION;
	public static final ForgeConfigSpec.ConfigValue<Double> MAX_SHOWER_DURATION;
	public static final ForgeConfigSpec.ConfigValue<Boolean> FORCE_BEACON;
	public static final ForgeConfigSpec.ConfigValue<Double> PROTECTOR_STARDUST_CHANCE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> ALWAYS_BEACON;
	public static final ForgeConfigSpec.ConfigValue<Boolean> FAST_FIRE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> LESS_PARTICLES;
	static {
		// push opens the Meteorites section, and the quoted name given to each define below
		// becomes a key inside it, for example Meteorites / Spawn Chance Multiplier.
		BUILDER.push("Meteorites");
		// The cast makes the default a Double rather than an Integer, matching
		// ConfigValue<Double>. define applies no range here, so zero or negative multipliers are
		// accepted.
		SPAWN_CHANCE = BUILDER.comment("this value multiplies the default chance of a meteorite spawning (Default: 1)").define("Spawn Chance Multiplier", (double) 1);
		IMPACT_STRENGTH = BUILDER.comment("this value multiplies the default impact strength of meteorites (Default: 1").define("Impact Strength Multiplier", (double) 1);
		FALLING_SPEED = BUILDER.comment("this value multiplies the default falling speed of meteorites (Default: 1)").define("Falling Speed Multiplier", (double) 1);
		// The validator e -> true accepts every element, so any string stays in the list whether
		// or not it names a real dimension; the default list holds the single entry
		// minecraft:overworld.
		METEORITE_DIMENSIONS = BUILDER.comment("the list of dimensions where meteorites can spawn in (Default: minecraft:overworld) Example: [minecraft:overworld, minecraft:the_end]").defineList("Meteorite Spawn Dimensions", List.of("minecraft:overworld"), e -> true);
		METEORITE_FIRE = BUILDER.comment("this controls whether or not the meteorites spawn fire upon landing").define("Meteorite Fire", true);
		ALIENPHOBIA = BUILDER.comment("if true this completely disables the alien").define("Alienphobia", false);
		BUILDER.pop();
		BUILDER.push("Events");
		SHOWER_SPAWN_CHANCE = BUILDER.comment("this value multiplies the default chance of a meteorite spawning during a meteor shower (Default: 1)").define("Meteorite Shower Meteorite Spawn Chance  Multiplier", (double) 1);
		APOCALYPSE_SPAWN_CHANCE = BUILDER.comment("this value multiplies the default chance of a meteorite spawning during a apocalypse (Default: 1)").define("Apocalypse Meteorite Spawn Chance  Multiplier", (double) 1);
		ANGRY_MOON_DESCEND_MULTIPLIER = BUILDER.comment("this value multiplies the default descend speed of the angry moon (Default: 1)").define("Angry Moon Descend Speed Multiplier", (double) 1);
		SHOWER_DIMENSIONS = BUILDER.comment("this list defines in which dimensions meteor showers can happen").defineList("Meteor Shower Dimensions", List.of("minecraft:overworld"), e -> true);
		// Tick counts are stored as doubles like the multipliers, so 268000 reads back as
		// 268000.0. The minimum and maximum timing values are separate keys that define never
		// compares with each other.
		MIN_SHOWER_START = BUILDER.comment("the minimum of time where a meteor shower can start in ticks (Default: 268000) (meteor showers work with a time that counts up every tick and if it reaches this number, a meteor shower starts and will go on until the timer reaches the shower start value + the shower duration then the timer resets)").define("Min Meteor Shower Start Time", (double) 268000);
		MAX_SHOWER_START = BUILDER.comment("the maximum of time where a meteor shower can start in ticks (Default: 436000)").define("Max Meteor Shower Start Time", (double) 436000);
		MIN_SHOWER_DURATION = BUILDER.comment("this defines the minimum of the duration a meteor shower can last (Default: 3000)").define("Min Shower Duration", (double) 3000);
		MAX_SHOWER_DURATION = BUILDER.comment("this defines the maximum of the duration a meteor shower can last (Default: 6000)").define("Max Shower Duration", (double) 6000);
		BUILDER.pop();
		BUILDER.push("Blocks and Items");
		FORCE_BEACON = BUILDER.comment("this will completely despawn any meteorites entering the area of a astral repulsion beacon, including meteorites summoned by a player (Default: False)").define("Force Repulsion", false);
		PROTECTOR_STARDUST_CHANCE = BUILDER.comment("this defines the chance(in %) of stardust spawning when a meteorite is shot by a skyfall protector (Default: 35)").define("Skyfall Protector Stardust Chance", (double) 35);
		ALWAYS_BEACON = BUILDER.comment("this controls whether or not the astral repulsion beacon should always have a effect, even if there is no stardust beneath it").define("Always Active Repulsion Beacon", true);
		BUILDER.pop();
		BUILDER.push("Performance");
		FAST_FIRE = BUILDER.comment("decides if fire is placed immediately or through falling blocks (Default: False)").define("Immediate Fire", false);
		LESS_PARTICLES = BUILDER.comment("if true, it will reduce the amount of particles a lot (Default: False)").define("Lightweight Particles", false);
		BUILDER.pop();
		// build runs last, after the final pop, so the spec holds the options from all four
		// sections; a define placed after this line would not be part of SPEC.
		SPEC = BUILDER.build();
	}
}
