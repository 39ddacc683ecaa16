/*
 * Runs once per chunk as a Forge world generator, but does nothing unless the dimension type is
 * the Nether and a 1-in-20 roll succeeds. When both hold, it picks a random column, finds the
 * netherrack ground height there, and hands that position to the one shared broken-altar
 * generator.
 */
package valneza.shadowlands.dimension.gen.nether;

import valneza.shadowlands.util.StructureUtil;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Places the broken altar on the netherrack ground of one Nether chunk in 20.
 */
public class WorldGeneratorSHD implements IWorldGenerator
{
	/**
	 * One altar generator is kept and reused for every chunk.
	 */
	private final WorldGenBrokenAltar brokenAltar = new WorldGenBrokenAltar();

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
	{
		if(world.field_73011_w.func_186058_p() != DimensionType.NETHER || random.nextInt(20) != 0)
		{
			return;
		}
		
		// The offset of 8 plus 0 to 15 covers blocks 8 to 23 of the chunk, so the column can fall
		// in the next chunk: chunkX 2 gives x from 40 to 55.
		int x = chunkX * 16 + 8 + random.nextInt(16);
		int z = chunkZ * 16 + 8 + random.nextInt(16);
		int y = StructureUtil.getGroundNetherrack(world, x, z);
		
		// A height of 0 or less counts as no ground found, and nothing is placed.
		if(y > 0)
		{
			this.brokenAltar.func_180709_b(world, random, new BlockPos(x, y, z));
		}
	}
}
