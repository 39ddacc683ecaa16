// Stand-in for Forge 1.12.2's FluidRegistry: only what the mod uses.
package net.minecraftforge.fluids;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class FluidRegistry {
	private static final Map<String, Fluid> FLUIDS = new LinkedHashMap<>();
	private static final Set<Fluid> BUCKET_FLUIDS = new HashSet<>();
	private static boolean universalBucket;
	private static Item bucket;

	public static void enableUniversalBucket() {
		universalBucket = true;
	}

	public static boolean registerFluid(Fluid fluid) {
		return FLUIDS.putIfAbsent(fluid.getName(), fluid) == null;
	}

	public static Fluid getFluid(String name) {
		return FLUIDS.get(name);
	}

	public static boolean addBucketForFluid(Fluid fluid) {
		if (!universalBucket)
			return false;
		registerFluid(fluid);
		return BUCKET_FLUIDS.add(fluid);
	}

	public static boolean hasBucket(Fluid fluid) {
		return BUCKET_FLUIDS.contains(fluid);
	}

	/**
	 * Unlike Forge, the bucket here is a plain Item, built and registered on the first call.
	 */
	public static Item getUniversalBucket() {
		if (bucket == null && universalBucket) {
			bucket = new Item();
			bucket.setRegistryName("forge", "bucketfilled");
			ForgeRegistries.ITEMS.register(bucket);
		}
		return bucket;
	}
}
