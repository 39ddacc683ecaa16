// Stand-in for Forge 1.12.2's GameRegistry: only what the mod uses.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
	private static final List<IWorldGenerator> GENERATORS = new ArrayList<>();
	private static final Map<IWorldGenerator, Integer> WEIGHTS = new LinkedHashMap<>();

	public static void registerTileEntity(Class<? extends TileEntity> type, ResourceLocation key) {
		TileEntity.func_190560_a(key.toString(), type);
	}

	public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
		WEIGHTS.put(generator, weight);
		GENERATORS.add(generator);
		GENERATORS.sort((a, b) -> Integer.compare(WEIGHTS.get(a), WEIGHTS.get(b)));
	}

	/**
	 * As in Forge, each generator gets a random seeded with the same chunk seed, but xSeed and
	 * zSeed are derived differently here, so for a given world seed the chunk seeds differ from
	 * Forge's.
	 */
	public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		long seed = world.func_72905_C();
		Random seeder = new Random(seed);
		long xSeed = seeder.nextLong() | 1L;
		long zSeed = seeder.nextLong() | 1L;
		long chunkSeed = (xSeed * chunkX + zSeed * chunkZ) ^ seed;
		for (IWorldGenerator generator : GENERATORS)
			generator.generate(new Random(chunkSeed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
	}

	public static void addSmelting(Item input, ItemStack output, float xp) {
		addSmelting(new ItemStack(input), output, xp);
	}

	public static void addSmelting(Block input, ItemStack output, float xp) {
		addSmelting(new ItemStack(input), output, xp);
	}

	public static void addSmelting(ItemStack input, ItemStack output, float xp) {
		FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp);
	}
}
