// Stand-in for Minecraft 1.12.2's WorldProviderSurface: only what the mod uses.
package net.minecraft.world;

import net.minecraft.init.Biomes;
import net.minecraft.world.biome.BiomeProviderSingle;

public class WorldProviderSurface extends WorldProvider {
	@Override
	protected void func_76572_b() {
		field_76578_c = new BiomeProviderSingle(Biomes.field_76772_c);
	}

	@Override
	public DimensionType func_186058_p() {
		return DimensionType.OVERWORLD;
	}
}
