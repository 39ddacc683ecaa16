// Stand-in for Minecraft 1.12.2's WorldProviderHell: only what the mod uses.
package net.minecraft.world;

import net.minecraft.init.Biomes;
import net.minecraft.world.biome.BiomeProviderSingle;
import net.minecraft.world.gen.ChunkGeneratorSimple;
import net.minecraft.world.gen.IChunkGenerator;

/**
 * Unlike Minecraft's Nether provider, this one still allows respawning, counts as a surface world
 * and keeps the base light table.
 */
public class WorldProviderHell extends WorldProvider {
	@Override
	protected void func_76572_b() {
		field_76578_c = new BiomeProviderSingle(Biomes.field_76778_j);
		field_76576_e = true;
		field_191067_f = false;
	}

	@Override
	public IChunkGenerator func_186060_c() {
		return new ChunkGeneratorSimple(field_76579_a, true);
	}

	@Override
	public DimensionType func_186058_p() {
		return DimensionType.NETHER;
	}
}
