/*
 * A shield layer for EntityLastShadow that redraws the model with the last_shadow_shield texture.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityLastShadow;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerLastShadowShield extends LayerModelTexture<EntityLastShadow> {

	public LayerLastShadowShield(RenderLivingBase<?> rendererIn) {
		super(rendererIn, new ResourceLocation("shadowlands", "textures/entities/bragadonth/last_shadow_shield.png"));
	}

	@Override
	protected boolean shouldRender(EntityLastShadow entity) {
		// The test is strictly greater than 0, so a shield health of exactly 0 hides the layer,
		// unlike the titan overlay's >= 0 test.
		return entity.getShieldHealthRender() > 0;
	}
}
