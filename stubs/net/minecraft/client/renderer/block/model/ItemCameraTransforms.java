// Stand-in for Minecraft 1.12.2's ItemCameraTransforms: only what the mod uses.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms {
	public enum TransformType {
		GROUND
	}
}
