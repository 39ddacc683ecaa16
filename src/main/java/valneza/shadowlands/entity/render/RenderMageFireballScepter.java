/*
 * A smaller variant whose value holds because RenderMageFireball's constructor sets 2.0 first and
 * this one then overwrites it with 0.5.
 */
package valneza.shadowlands.entity.render;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderMageFireballScepter extends RenderMageFireball {

	public RenderMageFireballScepter(RenderManager renderManagerIn, String textureName) {
		super(renderManagerIn, textureName);
		this.scale = 0.5F;
	}
}
