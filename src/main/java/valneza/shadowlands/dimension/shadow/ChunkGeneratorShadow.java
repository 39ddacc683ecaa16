/*
 * Generates a chunk in fixed order. setBlocksInChunk lays bedrock and stone up to a noise height,
 * each column's biome then lays its surface, and the three structure generators write into the
 * primer when map features are on. Only after that are the biome ids copied into the chunk.
 * Population seeds rand from the world seed and chunk coordinates, lets the structures place their
 * parts, then decorates with the biome 16 blocks past the chunk corner. rand and
 * biomesForGeneration are shared by all of these calls.
 */
package valneza.shadowlands.dimension.shadow;

import valneza.shadowlands.dimension.gen.mage_tower.MapGenMageTower;
import valneza.shadowlands.dimension.gen.real_shd.MapGenRealShadow;
import valneza.shadowlands.dimension.gen.shd_fortress.MapGenShdFortress;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModWorld;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.structure.MapGenStructure;

/**
 * Stone terrain shaped by the biomes' base height and variation, covered with each biome's top and
 * filler blocks. Unreality columns are made of unreal stone instead.
 */
public class ChunkGeneratorShadow implements IChunkGenerator {
	private final World world;
	private final long seed;
	private final Random rand;
	private final boolean mapFeaturesEnabled;
	private final MapGenRealShadow realShadowGenerator = new MapGenRealShadow(this);
	private final MapGenMageTower mageTowerGenerator = new MapGenMageTower(this);
	private final MapGenShdFortress shdFortressGenerator = new MapGenShdFortress();
	/**
	 * This order is the order of carving in func_185932_a and of the name lookup in getStructure.
	 */
	private final MapGenStructure[] structures = {this.realShadowGenerator, this.mageTowerGenerator, this.shdFortressGenerator};
	/**
	 * A reused 32 by 32 biome buffer, refilled by each setBlocksInChunk call.
	 */
	private Biome[] biomesForGeneration;

	public ChunkGeneratorShadow(World world, long seed, boolean mapFeaturesEnabled) {
		this.world = world;
		this.seed = seed;
		this.rand = new Random(seed);
		this.mapFeaturesEnabled = mapFeaturesEnabled;
	}

	/**
	 * Fills the primer with the bedrock floor and the stone shape of the chunk, without surface.
	 */
	public void setBlocksInChunk(int chunkX, int chunkZ, ChunkPrimer primer) {
		// Biomes from 8 blocks before to 8 blocks past the chunk, to smooth heights over borders.
		this.biomesForGeneration = this.world.func_72959_q().func_76933_b(this.biomesForGeneration, chunkX * 16 - 8, chunkZ * 16 - 8, 32, 32);
		IBlockState stone = Blocks.field_150348_b.func_176223_P();
		IBlockState unrealStone = ModBlocks.UNREAL_STONE.func_176223_P();

		for (int x = 0; x < 16; ++x) {
			for (int z = 0; z < 16; ++z) {
				float depth = 0.0F;
				float scale = 0.0F;

				// Samples a 5 by 5 grid at steps of 4 (25 biomes, hence the / 25). The buffer
				// starts 8 blocks before the chunk, so index x + i covers 8 blocks before the
				// column to 8 blocks after it.
				for (int i = 0; i <= 16; i += 4) {
					for (int j = 0; j <= 16; j += 4) {
						Biome biome = this.biomesForGeneration[(z + j) * 32 + x + i];
						depth += biome.func_185355_j() / 25.0F;
						scale += biome.func_185360_m() / 25.0F;
					}
				}

				int wx = chunkX * 16 + x;
				int wz = chunkZ * 16 + z;
				// Three octaves at scales 48, 16 and 6, weighted 0.6, 0.3 and 0.1, keep the sum
				// between -1 and 1.
				double noise = this.noise(wx / 48.0D, wz / 48.0D) * 0.6D + this.noise(wx / 16.0D, wz / 16.0D) * 0.3D + this.noise(wx / 6.0D, wz / 6.0D) * 0.1D;
				// Height is 64 + depth × 16 + noise × (scale × 24 + 2), clamped to 1..250. For
				// example, depth 0.5, scale 0.2 and noise 0.5 give 64 + 8 + 3.4 = 75.4, so stone
				// reaches y 75.
				int height = MathHelper.func_76125_a((int) (64.0D + depth * 16.0D + noise * (scale * 24.0D + 2.0D)), 1, 250);
				// The + 8 picks the column's own biome in the padded buffer, so unreal stone
				// follows that biome and not the averaged neighbourhood.
				IBlockState base = this.biomesForGeneration[(z + 8) * 32 + x + 8] == ModWorld.UNREAL_BIOME ? unrealStone : stone;

				// Layer 0 is always bedrock, and y 1 to height is filled with the base block.
				primer.func_177855_a(x, 0, z, Blocks.field_150357_h.func_176223_P());
				for (int y = 1; y <= height; ++y) {
					primer.func_177855_a(x, y, z, base);
				}
			}
		}
	}

	/**
	 * Smooth value noise between -1 and 1.
	 */
	private double noise(double x, double z) {
		// Blends the four surrounding lattice values, with each weight passed through 3t² − 2t³ so
		// the surface has no creases at lattice lines. For example, t = 0.25 becomes 0.15625,
		// while 0.5 stays 0.5.
		int ix = MathHelper.func_76128_c(x);
		int iz = MathHelper.func_76128_c(z);
		double fx = x - ix;
		double fz = z - iz;
		fx = fx * fx * (3.0D - 2.0D * fx);
		fz = fz * fz * (3.0D - 2.0D * fz);
		double a = this.lattice(ix, iz) + (this.lattice(ix + 1, iz) - this.lattice(ix, iz)) * fx;
		double b = this.lattice(ix, iz + 1) + (this.lattice(ix + 1, iz + 1) - this.lattice(ix, iz + 1)) * fx;
		return a + (b - a) * fz;
	}

	private double lattice(int x, int z) {
		// Uses the same mixing as the biome hash. Bits 40 to 55 give 0 to 65535, which the
		// division maps onto -1..1.
		long h = this.seed ^ (x * 341873128712L + z * 132897987541L);
		h = (h ^ (h >>> 31)) * 0x9E3779B97F4A7C15L;
		return ((h >>> 40) & 0xFFFF) / 32767.5D - 1.0D;
	}

	@Override
	public Chunk func_185932_a(int x, int z) {
		// Seeding from the chunk coordinates alone makes the surface pass repeat for the same
		// chunk.
		this.rand.setSeed(x * 341873128712L + z * 132897987541L);
		ChunkPrimer primer = new ChunkPrimer();
		this.setBlocksInChunk(x, z, primer);
		// A fresh 16 by 16 array at the chunk's own corner, separate from the padded buffer.
		Biome[] biomes = this.world.func_72959_q().func_76933_b(null, x * 16, z * 16, 16, 16);

		for (int i = 0; i < 256; ++i) {
			// Index i is x = i & 15 and z = i >> 4, the same row order that func_76933_b fills.
			biomes[i].func_180622_a(this.world, this.rand, primer, x * 16 + (i & 15), z * 16 + (i >> 4), 0.0D);
		}

		if (this.mapFeaturesEnabled) {
			for (MapGenStructure structure : this.structures) {
				structure.func_186125_a(this.world, x, z, primer);
			}
		}

		Chunk chunk = new Chunk(this.world, primer, x, z);
		byte[] ids = chunk.func_76605_m();

		// The ids are indexed like biomes, and each id is cast to a byte.
		for (int i = 0; i < ids.length; ++i) {
			ids[i] = (byte) Biome.func_185362_a(biomes[i]);
		}

		return chunk;
	}

	@Override
	public void func_185931_b(int x, int z) {
		BlockPos pos = new BlockPos(x * 16, 0, z * 16);
		ChunkPos chunkPos = new ChunkPos(x, z);
		this.rand.setSeed(this.seed);
		// The / 2 × 2 + 1 makes both multipliers odd, so the mixed seed changes with both x and z.
		long k = this.rand.nextLong() / 2L * 2L + 1L;
		long l = this.rand.nextLong() / 2L * 2L + 1L;
		this.rand.setSeed(x * k + z * l ^ this.seed);

		if (this.mapFeaturesEnabled) {
			for (MapGenStructure structure : this.structures) {
				structure.func_175794_a(this.world, this.rand, chunkPos);
			}
		}

		// Decoration uses the biome at 16,16 from the chunk corner, which lies in the diagonal
		// neighbour chunk.
		this.world.func_180494_b(pos.func_177982_a(16, 0, 16)).func_180624_a(this.world, this.rand, pos);
	}

	@Override
	public boolean func_185933_a(Chunk chunk, int x, int z) {
		return false;
	}

	@Override
	public List<Biome.SpawnListEntry> func_177458_a(EnumCreatureType creatureType, BlockPos pos) {
		// Only monsters are redirected. Structures are tried in the order real shadow, mage tower,
		// fortress, and the first one containing pos supplies the list.
		if (this.mapFeaturesEnabled && creatureType == EnumCreatureType.MONSTER) {
			if (this.realShadowGenerator.func_175795_b(pos)) return this.realShadowGenerator.getSpawnList();
			if (this.mageTowerGenerator.func_175795_b(pos)) return this.mageTowerGenerator.getSpawnList();
			if (this.shdFortressGenerator.func_175795_b(pos)) return this.shdFortressGenerator.getSpawnList();
		}

		return this.world.func_180494_b(pos).func_76747_a(creatureType);
	}

	@Nullable
	private MapGenStructure getStructure(String structureName) {
		for (MapGenStructure structure : this.structures) {
			if (structure.func_143025_a().equals(structureName)) return structure;
		}
		return null;
	}

	@Nullable
	@Override
	public BlockPos func_180513_a(World worldIn, String structureName, BlockPos position, boolean findUnexplored) {
		// With map features off, no structure is ever located.
		MapGenStructure structure = this.mapFeaturesEnabled ? this.getStructure(structureName) : null;
		return structure != null ? structure.func_180706_b(worldIn, position, findUnexplored) : null;
	}

	@Override
	public void func_180514_a(Chunk chunk, int x, int z) {
		if (this.mapFeaturesEnabled) {
			for (MapGenStructure structure : this.structures) {
				// Passes a null primer, unlike func_185932_a, so each structure is run for this
				// chunk with no primer to fill.
				structure.func_186125_a(this.world, x, z, null);
			}
		}
	}

	@Override
	public boolean func_193414_a(World worldIn, String structureName, BlockPos pos) {
		MapGenStructure structure = this.mapFeaturesEnabled ? this.getStructure(structureName) : null;
		return structure != null && structure.func_175795_b(pos);
	}
}
