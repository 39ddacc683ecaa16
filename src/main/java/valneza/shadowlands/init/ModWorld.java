/*
 * Registers the mod's biomes and its two dimensions with Forge. initBiomes runs inside the biome
 * registry event: it builds each biome with a display name, then initBiome registers it and tags
 * it with BiomeDictionary types. initDimension separately creates the dimension types from config
 * IDs, binds each ID in DimensionManager, and then has the three structure generators register
 * their pieces. Each static field is null until its init method has run.
 */
package valneza.shadowlands.init;

import valneza.shadowlands.dimension.biome.BiomeShadowForest;
import valneza.shadowlands.dimension.biome.BiomeShadowHighlands;
import valneza.shadowlands.dimension.biome.BiomeShadowPeaksIce;
import valneza.shadowlands.dimension.biome.BiomeShadowWasteland;
import valneza.shadowlands.dimension.biome.BiomeUnreality;
import valneza.shadowlands.dimension.gen.mage_tower.MapGenMageTower;
import valneza.shadowlands.dimension.gen.real_shd.MapGenRealShadow;
import valneza.shadowlands.dimension.gen.shd_fortress.MapGenShdFortress;
import valneza.shadowlands.dimension.shadow.WorldProviderShadow;
import valneza.shadowlands.dimension.unreal.WorldProviderUnreal;
import valneza.shadowlands.events.ConfigSHD;

import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.event.RegistryEvent;

public class ModWorld {

	
	public static Biome SHADOW_FOREST;
	
	public static Biome SHADOW_HIGHLANDS;
	
	public static Biome SHADOW_PEAKS;
	
	public static Biome SHADOW_WASTELAND;
	
	public static Biome UNREAL_BIOME;
	
	public static DimensionType DIM_SHADOW;
	
	public static DimensionType DIM_UNREAL_SHD;
	
	
	/**
	 * All biomes are built before any is registered. The type lists decide how Forge's dictionary
	 * groups them; for example, SHADOW_PEAKS is tagged MOUNTAIN, COLD and SNOWY.
	 */
	public static void initBiomes(RegistryEvent.Register<Biome> event) {
		SHADOW_FOREST = new BiomeShadowForest("Shadow Forest");
		SHADOW_HIGHLANDS = new BiomeShadowHighlands("Shadow Highlands");
		SHADOW_PEAKS = new BiomeShadowPeaksIce("Shadow Peaks");
		SHADOW_WASTELAND = new BiomeShadowWasteland("Shadow Wasteland");
		UNREAL_BIOME = new BiomeUnreality("Unreality");
		
		initBiome(event, SHADOW_FOREST, Type.FOREST, Type.SPOOKY, Type.CONIFEROUS);
		initBiome(event, SHADOW_HIGHLANDS, Type.MOUNTAIN, Type.COLD, Type.WASTELAND);
		initBiome(event, SHADOW_PEAKS, Type.MOUNTAIN, Type.COLD, Type.SNOWY); 
		initBiome(event, SHADOW_WASTELAND, Type.WASTELAND);
		initBiome(event, UNREAL_BIOME, Type.MAGICAL);
	}
	
	/**
	 * The registry name comes from the biome's own func_185359_l value and has to be set before
	 * register is called. Dictionary types are added only after the biome is in the registry.
	 */
	private static void initBiome(RegistryEvent.Register<Biome> event, Biome biome, Type...types) {
		biome.setRegistryName(biome.func_185359_l());
		event.getRegistry().register(biome);
		BiomeDictionary.addTypes(biome, types);
	}

	/**
	 * Each DimensionType is created before DimensionManager binds its config ID to it. Both IDs
	 * come from ConfigSHD and each is registered as its own dimension, so they need to differ.
	 */
	public static void initDimension() {
		DIM_SHADOW = DimensionType.register("Shadowlands", "_shadowlands", ConfigSHD.dimensions.dimensionIdShadowlands, WorldProviderShadow.class, ConfigSHD.dimensions.keepShadowlandsLoaded);
		DimensionManager.registerDimension(ConfigSHD.dimensions.dimensionIdShadowlands, DIM_SHADOW);
		DIM_UNREAL_SHD = DimensionType.register("Unreal Shadows", "_unreal_shadows", ConfigSHD.dimensions.dimensionIdUnrealShadow, WorldProviderUnreal.class, ConfigSHD.dimensions.keepShadowlandsLoaded);
		DimensionManager.registerDimension(ConfigSHD.dimensions.dimensionIdUnrealShadow, DIM_UNREAL_SHD);
		
		MapGenShdFortress.registerPieces();
		MapGenRealShadow.registerPieces();
		MapGenMageTower.registerPieces();
	}
	
}
