// Stand-in for Minecraft 1.12.2's RenderManager: only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;

public class RenderManager {
	public TextureManager field_78724_e = Minecraft.func_71410_x().func_110434_K();
	public float field_78735_i;
	public float field_78732_j;
}
