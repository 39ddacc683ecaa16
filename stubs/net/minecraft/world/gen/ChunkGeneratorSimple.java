// Stand-in for Minecraft 1.12.2's overworld and Nether chunk generators: only what the mod uses.
package net.minecraft.world.gen;

import java.util.List;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;

public class ChunkGeneratorSimple implements IChunkGenerator {
	private final World world;
	private final boolean nether;
	private final Random rand;

	public ChunkGeneratorSimple(World world, boolean nether) {
		this.world = world;
		this.nether = nether;
		this.rand = new Random(world.func_72905_C());
	}

	@Override
	public Chunk func_185932_a(int cx, int cz) {
		rand.setSeed(cx * 341873128712L + cz * 132897987541L);
		ChunkPrimer primer = new ChunkPrimer();
		IBlockState bedrock = Blocks.field_150357_h.func_176223_P();
		IBlockState fill = (nether ? Blocks.field_150424_aL : Blocks.field_150348_b).func_176223_P();
		Biome[] biomes = world.func_72959_q().func_76933_b(null, cx * 16, cz * 16, 16, 16);
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++) {
				int wx = cx * 16 + x, wz = cz * 16 + z;
				// Height is a fixed sine pattern around 62, or a flat 31 in the Nether, with no
				// noise, caves, water or lava as Minecraft's generators add.
				int top = nether ? 31 : 62 + (int) (3 * Math.sin(wx / 23.0) * Math.cos(wz / 29.0));
				primer.func_177855_a(x, 0, z, bedrock);
				for (int y = 1; y <= top; y++)
					primer.func_177855_a(x, y, z, fill);
				if (nether) {
					for (int y = 96; y < 127; y++)
						primer.func_177855_a(x, y, z, fill);
					primer.func_177855_a(x, 127, z, bedrock);
				} else {
					biomes[z * 16 + x].func_180622_a(world, rand, primer, wx, wz, 0);
				}
			}
		Chunk chunk = new Chunk(world, primer, cx, cz);
		byte[] ids = chunk.func_76605_m();
		for (int i = 0; i < ids.length; i++)
			ids[i] = (byte) Biome.func_185362_a(biomes[i]);
		return chunk;
	}

	@Override
	public void func_185931_b(int cx, int cz) {
		BlockPos pos = new BlockPos(cx * 16, 0, cz * 16);
		rand.setSeed(world.func_72905_C() ^ (cx * 341873128712L + cz * 132897987541L));
		world.func_180494_b(pos.func_177982_a(16, 0, 16)).func_180624_a(world, rand, pos);
	}

	@Override
	public boolean func_185933_a(Chunk chunk, int x, int z) {
		return false;
	}

	@Override
	public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType type, BlockPos pos) {
		return world.func_180494_b(pos).func_76747_a(type);
	}

	@Nullable
	@Override
	public BlockPos func_180513_a(World world, String name, BlockPos pos, boolean findUnexplored) {
		// Never locates a structure, where Minecraft's generators find strongholds and others.
		return null;
	}

	@Override
	public void func_180514_a(Chunk chunk, int x, int z) {
	}

	@Override
	public boolean func_193414_a(World world, String name, BlockPos pos) {
		return false;
	}
}
