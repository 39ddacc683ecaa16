// Stand-in for Minecraft 1.12.2's ModelPig: only what the mod uses (rendering is a no-op).
package net.minecraft.client.model;

public class ModelPig extends ModelBase {
}
