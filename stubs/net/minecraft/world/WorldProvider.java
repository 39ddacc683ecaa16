// Stand-in for Minecraft 1.12.2's WorldProvider: only what the mod uses.
package net.minecraft.world;

import javax.annotation.Nullable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.ChunkGeneratorSimple;
import net.minecraft.world.gen.IChunkGenerator;

public abstract class WorldProvider {
	protected World field_76579_a;
	protected BiomeProvider field_76578_c;
	protected boolean field_76576_e;
	protected boolean field_191067_f = true;
	protected final float[] field_76573_f = new float[16];
	private int dimension;

	public final void func_76558_a(World world) {
		field_76579_a = world;
		func_76572_b();
		func_76556_a();
	}

	protected void func_76572_b() {
		field_76578_c = new BiomeProvider(field_76579_a.func_72912_H());
	}

	/**
	 * Uses f/(3-2f), while Minecraft uses (1-g)/(3g+1) with g = 1 - i/15, so middle light levels
	 * come out brighter here; at i = 7.5 this gives 0.25 against Minecraft's 0.2.
	 */
	protected void func_76556_a() {
		for (int i = 0; i <= 15; i++) {
			float f = i / 15F;
			field_76573_f[i] = f / (3 - 2 * f);
		}
	}

	public IChunkGenerator func_186060_c() {
		return new ChunkGeneratorSimple(field_76579_a, false);
	}

	public abstract DimensionType func_186058_p();

	public BiomeProvider func_177499_m() {
		return field_76578_c;
	}

	public float[] func_177497_p() {
		return field_76573_f;
	}

	public boolean func_191066_m() {
		return field_191067_f;
	}

	public boolean func_76567_e() {
		return true;
	}

	public boolean func_76566_a(int x, int z) {
		return field_76579_a.func_184141_c(new BlockPos(x, 0, z)).func_185904_a().func_76230_c();
	}

	public boolean func_76569_d() {
		return true;
	}

	public int getActualHeight() {
		return field_76576_e ? 128 : 256;
	}

	/**
	 * Returns the plain linear day fraction; Minecraft then eases it along a cosine curve, so the
	 * sun's position differs.
	 */
	public float func_76563_a(long worldTime, float partialTicks) {
		float f = ((worldTime % 24000L) + partialTicks) / 24000F - 0.25F;
		return f < 0 ? f + 1 : f;
	}

	public boolean canDoRainSnowIce(Chunk chunk) {
		return true;
	}

	public boolean canDoLightning(Chunk chunk) {
		return true;
	}

	public boolean canSnowAt(BlockPos pos, boolean checkLight) {
		return field_76579_a.canSnowAtBody(pos, checkLight);
	}

	@Nullable
	public String getSaveFolder() {
		return dimension == 0 ? null : "DIM" + dimension;
	}

	public void setDimension(int dim) {
		dimension = dim;
	}

	public int getDimension() {
		return dimension;
	}

}
