/*
 * Forge's config system fills these static fields from the shadowlands config. Each public static
 * object becomes a category, and each of its public fields becomes an entry whose initial value is
 * the default. Values are read as plain static fields, such as
 * ConfigSHD.dimensions.dimensionIdShadowlands.
 */
package valneza.shadowlands.events;

import net.minecraftforge.common.config.Config;

@Config(modid = "shadowlands")
public class ConfigSHD {

	public static Output output = new Output();
	public static UnrealMetal unreal_metal = new UnrealMetal();
	public static Potions potions = new Potions();
	public static Dimensions dimensions = new Dimensions();
	public static Spawning spawning = new Spawning();

	/**
	 * The booleans in Output, UnrealMetal and Potions are on/off switches, all on by default
	 * except alwaysDisplayEnergy.
	 */
	public static class Output {
		public boolean deathMessages = true;
		public boolean displayEnergyOfAdditionalItems = true;
		public boolean alwaysDisplayEnergy = false;
		public boolean orMetalHelmetVision = true;
		public boolean showSittingMessage = true;
		public boolean showReflectionNameTag = true;
	}

	public static class UnrealMetal {
		public boolean allowShadowArmor = true;
		public boolean allowScaleArmor = true;
		public boolean allowAbsorbingSkin = true;
		public boolean allowMultiTool = true;
		public boolean allowBasicTools = true;
		public boolean allowShield = true;
		public boolean allowAltarEnergy = true;
		public boolean allowBaneOfFlying = true;
		public boolean allowLavaSponge = true;
		public boolean allowInfestedSand = true;
		public boolean allowUnrealTnt = true;
		public boolean allowPortalBlock = true;
		public boolean allowAnvilRepair = true;
	}

	public static class Potions {
		public boolean allowShadowVirusSpread = true;
		public boolean allowCharmsInHand = true;
		public boolean allowUnreality = true;
		public boolean allowAntiKnockback = true;
	}

	public static class Dimensions {
		/**
		 * Both are dimension ids, and two dimensions cannot share one.
		 */
		public int dimensionIdShadowlands = 20;
		public int dimensionIdUnrealShadow = 21;
		public boolean keepShadowlandsLoaded = false;
	}

	public static class Spawning {
		/**
		 * Weights and rarities are plain integers with no range set here, so any int value is
		 * accepted.
		 */
		public int fakeShadowWeightNether = 20;
		public int depthsSkeletonWeightNether = 10;
		public int depthsGolemWeightNether = 5;
		public int depthsSkeletonWeightOverworld = 5;
		public boolean disableAutomaticDungeonSpawners = false;
		public int rarityShadowTowersHighlands = 40;
		public int rarityShadowTowersIce = 40;
		public int rarityIceSphere = 30;
		public int rarityInfestedPipe = 20;
		public int rarityMageTower = 4;
		public int rarityRealShadowCastle = 4;
		public int rarityShadowFortress = 3;
	}
}
