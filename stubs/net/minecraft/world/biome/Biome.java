// Stand-in for Minecraft 1.12.2's Biome: only what the mod uses.
package net.minecraft.world.biome;

import com.google.common.collect.Lists;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Biome extends IForgeRegistryEntry.Impl<Biome> {
	private static final List<Biome> BY_ID = new ArrayList<Biome>();

	private final String name;
	private final float baseHeight;
	private final float heightVariation;
	private final float temperature;
	private final float rainfall;
	private final boolean rain;
	public IBlockState field_76752_A = Blocks.field_150349_c.func_176223_P();
	public IBlockState field_76753_B = Blocks.field_150346_d.func_176223_P();
	public BiomeDecorator field_76760_I;
	protected List<SpawnListEntry> field_76761_J = Lists.newArrayList();
	protected List<SpawnListEntry> field_76762_K = Lists.newArrayList();
	protected List<SpawnListEntry> field_76755_L = Lists.newArrayList();
	protected List<SpawnListEntry> field_82914_M = Lists.newArrayList();

	public Biome(BiomeProperties p) {
		name = p.name;
		baseHeight = p.baseHeight;
		heightVariation = p.heightVariation;
		temperature = p.temperature;
		rainfall = p.rainfall;
		rain = p.rain;
		field_76760_I = func_76729_a();
		// Ids come from the order in which biomes are constructed, not from the registry as in
		// Minecraft.
		BY_ID.add(this);
	}

	public static int func_185362_a(Biome b) {
		return BY_ID.indexOf(b);
	}

	public static Biome func_150568_d(int id) {
		return id >= 0 && id < BY_ID.size() ? BY_ID.get(id) : null;
	}

	public BiomeDecorator func_76729_a() {
		return new BiomeDecorator();
	}

	public WorldGenAbstractTree func_150567_a(Random rand) {
		// Always null, where Minecraft returns an oak or big-oak generator; the decorator's tree
		// loop then stops before placing any tree.
		return null;
	}

	public int func_76731_a(float temp) {
		// The colour is fixed whatever the temperature, whereas Minecraft derives it from the
		// temperature.
		return 0x7BA4FF;
	}

	public String func_185359_l() {
		return name;
	}

	public float func_185355_j() {
		return baseHeight;
	}

	public float func_185360_m() {
		return heightVariation;
	}

	public float func_185353_n() {
		return temperature;
	}

	public List<SpawnListEntry> func_76747_a(EnumCreatureType type) {
		switch (type.name()) {
		case "MONSTER":
			return field_76761_J;
		case "CREATURE":
			return field_76762_K;
		case "WATER_CREATURE":
			return field_76755_L;
		default:
			return field_82914_M;
		}
	}

	public void func_180624_a(World world, Random rand, BlockPos pos) {
		field_76760_I.func_180292_a(world, rand, this, pos);
	}

	/**
	 * Ignores the noise argument, water and sea level and always lays a top block over 3 or 4
	 * filler blocks; Minecraft scales that depth by the noise and also places bedrock.
	 */
	public void func_180622_a(World world, Random rand, ChunkPrimer primer, int x, int z, double noise) {
		int depth = -1;
		int lx = x & 15, lz = z & 15;
		for (int y = 255; y >= 0; y--) {
			IBlockState s = primer.func_177856_a(lx, y, lz);
			if (s.func_177230_c() == Blocks.field_150350_a) {
				depth = -1;
			} else if (s.func_177230_c() == Blocks.field_150348_b) {
				if (depth == -1) {
					depth = 3 + rand.nextInt(2);
					primer.func_177855_a(lx, y, lz, field_76752_A);
				} else if (depth > 0) {
					depth--;
					primer.func_177855_a(lx, y, lz, field_76753_B);
				}
			}
		}
	}

	public static class BiomeProperties {
		private final String name;
		private float baseHeight = 0.1F;
		private float heightVariation = 0.2F;
		private float temperature = 0.5F;
		private float rainfall = 0.5F;
		private boolean rain = true;

		public BiomeProperties(String name) {
			this.name = name;
		}

		public BiomeProperties func_185398_c(float v) {
			baseHeight = v;
			return this;
		}

		public BiomeProperties func_185400_d(float v) {
			heightVariation = v;
			return this;
		}

		public BiomeProperties func_185410_a(float v) {
			temperature = v;
			return this;
		}

		public BiomeProperties func_185395_b(float v) {
			rainfall = v;
			return this;
		}

		public BiomeProperties func_185396_a() {
			rain = false;
			return this;
		}

		/**
		 * The water colour is dropped here, unlike Minecraft, which stores it.
		 */
		public BiomeProperties func_185402_a(int v) {
			return this;
		}
	}

	public static class SpawnListEntry extends WeightedRandom.Item {
		public Class<? extends EntityLiving> field_76300_b;
		public int field_76301_c;
		public int field_76299_d;

		public SpawnListEntry(Class<? extends EntityLiving> cls, int weight, int min, int max) {
			super(weight);
			field_76300_b = cls;
			field_76301_c = min;
			field_76299_d = max;
		}

		@Override
		public String toString() {
			return field_76300_b.getSimpleName() + "*(" + field_76301_c + "-" + field_76299_d + "):" + field_76292_a;
		}
	}
}
