// Stand-in for Minecraft 1.12.2's ModelShield: only what the mod uses (rendering is a no-op).
package net.minecraft.client.model;

public class ModelShield extends ModelBase {
	public void func_187062_a() {
	}
}
