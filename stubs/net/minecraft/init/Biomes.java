// Stand-in for Minecraft 1.12.2's Biomes: only what the host uses.
package net.minecraft.init;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Biomes {
	/**
	 * These are plain Biome objects, not the game's plains and hell subclasses.
	 */
	public static final Biome field_76772_c = register("plains", new Biome(new Biome.BiomeProperties("Plains").func_185398_c(0.125F).func_185400_d(0.05F).func_185410_a(0.8F).func_185395_b(0.4F)));
	public static final Biome field_76778_j = register("hell", new Biome(new Biome.BiomeProperties("Hell").func_185410_a(2.0F).func_185395_b(0.0F).func_185396_a()));

	private static Biome register(String name, Biome biome) {
		biome.setRegistryName("minecraft", name);
		ForgeRegistries.BIOMES.register(biome);
		return biome;
	}
}
