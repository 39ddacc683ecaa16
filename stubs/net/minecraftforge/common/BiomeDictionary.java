// Stand-in for Forge 1.12.2's BiomeDictionary: only what the mod uses.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Vanilla types are added lazily on each query, for six biomes only and with fewer types than
 * Forge gives them (Forge's desert is also HOT and SANDY). A biome that already has any type gets
 * no vanilla types. addTypes does not check that the biome is registered, where Forge throws.
 */
public class BiomeDictionary {
	public static final class Type {
		public static final Type COLD = new Type("COLD");
		public static final Type CONIFEROUS = new Type("CONIFEROUS");
		public static final Type DEAD = new Type("DEAD");
		public static final Type DRY = new Type("DRY");
		public static final Type FOREST = new Type("FOREST");
		public static final Type MAGICAL = new Type("MAGICAL");
		public static final Type MOUNTAIN = new Type("MOUNTAIN");
		public static final Type NETHER = new Type("NETHER");
		public static final Type SNOWY = new Type("SNOWY");
		public static final Type SPOOKY = new Type("SPOOKY");
		public static final Type WASTELAND = new Type("WASTELAND");

		private final String name;

		private Type(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	private static final Map<Biome, Set<Type>> TYPES = new HashMap<>();
	private static final Map<Type, Set<Biome>> BIOMES = new HashMap<>();
	private static final Map<String, Type[]> VANILLA = new HashMap<>();

	static {
		VANILLA.put("hell", new Type[] {Type.NETHER, Type.DRY});
		VANILLA.put("desert", new Type[] {Type.DRY});
		VANILLA.put("forest", new Type[] {Type.FOREST});
		VANILLA.put("taiga", new Type[] {Type.COLD, Type.CONIFEROUS, Type.FOREST});
		VANILLA.put("ice_flats", new Type[] {Type.COLD, Type.SNOWY, Type.WASTELAND});
		VANILLA.put("extreme_hills", new Type[] {Type.MOUNTAIN});
	}

	public static void addTypes(Biome biome, Type... types) {
		for (Type t : types) {
			TYPES.computeIfAbsent(biome, b -> new LinkedHashSet<>()).add(t);
			BIOMES.computeIfAbsent(t, b -> new LinkedHashSet<>()).add(biome);
		}
	}

	public static Set<Biome> getBiomes(Type type) {
		addVanillaTypes();
		return Collections.unmodifiableSet(BIOMES.getOrDefault(type, Collections.emptySet()));
	}

	public static boolean hasType(Biome biome, Type type) {
		addVanillaTypes();
		return TYPES.getOrDefault(biome, Collections.emptySet()).contains(type);
	}

	private static void addVanillaTypes() {
		for (Biome biome : ForgeRegistries.BIOMES) {
			ResourceLocation name = ForgeRegistries.BIOMES.getKey(biome);
			if (!TYPES.containsKey(biome) && "minecraft".equals(name.func_110624_b()) && VANILLA.containsKey(name.func_110623_a()))
				addTypes(biome, VANILLA.get(name.func_110623_a()));
		}
	}
}
