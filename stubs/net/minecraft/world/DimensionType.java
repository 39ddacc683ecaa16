// Stand-in for Minecraft 1.12.2's DimensionType: only what the mod uses.
package net.minecraft.world;

/**
 * Maps a name to a provider class; unlike Minecraft, register discards suffix, id and keepLoaded.
 */
public class DimensionType {
	public static final DimensionType OVERWORLD = register("overworld", "", 0, WorldProviderSurface.class, true);
	public static final DimensionType NETHER = register("the_nether", "_nether", -1, WorldProviderHell.class, false);

	private final String name;
	private final Class<? extends WorldProvider> provider;

	private DimensionType(String name, Class<? extends WorldProvider> provider) {
		this.name = name;
		this.provider = provider;
	}

	public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
		return new DimensionType(name, provider);
	}

	public String func_186065_b() {
		return name;
	}

	public WorldProvider func_186070_d() {
		try {
			return provider.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Failed to create provider of dimension " + name, e);
		}
	}
}
