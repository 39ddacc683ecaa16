// Stand-in for Minecraft 1.12.2's BiomeProviderSingle: only what the mod uses.
package net.minecraft.world.biome;

public class BiomeProviderSingle extends BiomeProvider {
	private final Biome biome;

	public BiomeProviderSingle(Biome biome) {
		this.biome = biome;
		field_76943_g.add(biome);
	}

	@Override
	protected Biome biomeAt(int x, int z) {
		return biome;
	}
}
