// Stand-in for Minecraft 1.12.2's BiomeDecorator: only what the mod uses.
package net.minecraft.world.biome;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGeneratorSettings;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeDecorator {
	public boolean field_185425_a;
	public BlockPos field_180294_c;
	public ChunkGeneratorSettings field_180293_d;
	public WorldGenerator field_76823_i, field_76820_j, field_180296_j, field_180297_k, field_180295_l;
	public WorldGenerator field_76821_k, field_76818_l, field_76819_m, field_180299_p, field_180298_q, field_76831_p;
	public int field_76832_z;
	public float field_189870_A = 0.1F;
	public int field_76802_A, field_76803_B, field_76804_C, field_76798_D, field_76805_H, field_76806_I, field_76807_J;
	public boolean field_76808_K;

	public void func_180292_a(World world, Random rand, Biome biome, BlockPos pos) {
		if (field_185425_a)
			throw new RuntimeException("Already decorating");
		field_185425_a = true;
		// Unlike Minecraft, the ore generator fields are not built from these settings and stay
		// null.
		field_180293_d = ChunkGeneratorSettings.Factory.func_177865_a(world.func_72912_H().func_82571_y()).func_177864_b();
		field_180294_c = pos;
		func_150513_a(biome, world, rand);
		field_185425_a = false;
	}

	/**
	 * Places only ores, none of which exist here, and trees; Minecraft also adds sand, clay,
	 * flowers, grass, mushrooms, reeds and more.
	 */
	protected void func_150513_a(Biome biome, World world, Random rand) {
		func_76797_b(world, rand);
		int trees = field_76832_z + (rand.nextFloat() < field_189870_A ? 1 : 0);
		for (int i = 0; i < trees; i++) {
			WorldGenAbstractTree tree = biome.func_150567_a(rand);
			if (tree == null)
				break;
			BlockPos top = world.func_175645_m(field_180294_c.func_177982_a(rand.nextInt(16) + 8, 0, rand.nextInt(16) + 8));
			tree.func_175904_e();
			tree.func_180709_b(world, rand, top);
		}
	}

	/**
	 * Empty, so no ores are placed, unlike Minecraft.
	 */
	protected void func_76797_b(World world, Random rand) {
	}

	protected void func_76795_a(World world, Random rand, int count, WorldGenerator gen, int minY, int maxY) {
		if (maxY < minY) {
			int t = minY;
			minY = maxY;
			maxY = t;
		} else if (maxY == minY) {
			maxY = minY + 1;
		}
		for (int i = 0; i < count; i++)
			gen.func_180709_b(world, rand, field_180294_c.func_177982_a(rand.nextInt(16), rand.nextInt(maxY - minY) + minY, rand.nextInt(16)));
	}

	protected void func_76793_b(World world, Random rand, int count, WorldGenerator gen, int center, int spread) {
		for (int i = 0; i < count; i++)
			gen.func_180709_b(world, rand, field_180294_c.func_177982_a(rand.nextInt(16), rand.nextInt(spread) + rand.nextInt(spread) + center - spread, rand.nextInt(16)));
	}
}
