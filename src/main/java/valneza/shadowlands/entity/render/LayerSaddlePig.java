/*
 * A saddle layer for EntityIcePig, drawn while func_70901_n returns true. It uses the one-argument
 * ResourceLocation, unlike the other layers, which name the shadowlands domain.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityIcePig;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerSaddlePig extends LayerModelTexture<EntityIcePig> {

	public LayerSaddlePig(RenderLivingBase<?> rendererIn) {
		super(rendererIn, new ResourceLocation("textures/entity/pig/pig_saddle.png"));
	}

	@Override
	protected boolean shouldRender(EntityIcePig entity) {
		return entity.func_70901_n();
	}
}
