// Stand-in for Minecraft 1.12.2's WorldType: only what the mod uses.
package net.minecraft.world;

public class WorldType {
	public static final WorldType field_77137_b = new WorldType("default");

	public WorldType(String name) {
	}

}
