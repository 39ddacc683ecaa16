// Stand-in for Minecraft 1.12.2's PlacementSettings: only what the mod uses.
package net.minecraft.world.gen.structure.template;

import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.world.gen.structure.StructureBoundingBox;

public class PlacementSettings {
	private Mirror mirror = Mirror.NONE;
	private Rotation rotation = Rotation.NONE;
	private StructureBoundingBox boundingBox;

	public PlacementSettings func_186214_a(Mirror m) {
		mirror = m;
		return this;
	}

	public PlacementSettings func_186220_a(Rotation r) {
		rotation = r;
		return this;
	}

	/**
	 * The flag is ignored here; Minecraft stores it and uses it to decide whether a template's
	 * entities are placed.
	 */
	public PlacementSettings func_186222_a(boolean ignore) {
		return this;
	}

	public PlacementSettings func_186223_a(StructureBoundingBox box) {
		boundingBox = box;
		return this;
	}

	public Mirror func_186212_b() {
		return mirror;
	}

	public Rotation func_186215_c() {
		return rotation;
	}

	public StructureBoundingBox func_186213_g() {
		return boundingBox;
	}
}
