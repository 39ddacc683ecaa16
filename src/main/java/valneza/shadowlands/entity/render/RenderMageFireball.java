/*
 * A textured square renderer that draws at twice the size, because the constructor sets scale to
 * 2.0 over the parent's default of 1.0.
 */
package valneza.shadowlands.entity.render;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderMageFireball extends RenderSnowballNoItem {

	public RenderMageFireball(RenderManager renderManagerIn, String textureName) {
		super(renderManagerIn, textureName);
		this.scale = 2.0F;
	}
}
