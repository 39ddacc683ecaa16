// Stand-in for Minecraft 1.12.2's ModelResourceLocation: only what the mod uses.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	private final String variant;

	public ModelResourceLocation(String location, String variant) {
		super(location);
		// A null variant throws here, where Minecraft's class falls back to "normal".
		this.variant = variant.toLowerCase();
	}

	public ModelResourceLocation(ResourceLocation location, String variant) {
		this(location.toString(), variant);
	}

	public boolean equals(Object other) {
		return other instanceof ModelResourceLocation && super.equals(other) && variant.equals(((ModelResourceLocation) other).variant);
	}

	public int hashCode() {
		return 31 * super.hashCode() + variant.hashCode();
	}

	public String toString() {
		return super.toString() + "#" + variant;
	}
}
