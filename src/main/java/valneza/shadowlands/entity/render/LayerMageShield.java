/*
 * A shield layer for EntityBragadonth, drawn with the mage_shield texture while
 * getShieldCountRender is above 0, so a count of 0 hides it.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityBragadonth;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerMageShield extends LayerModelTexture<EntityBragadonth> {

	public LayerMageShield(RenderLivingBase<?> rendererIn) {
		super(rendererIn, new ResourceLocation("shadowlands", "textures/entities/bragadonth/mage_shield.png"));
	}

	@Override
	protected boolean shouldRender(EntityBragadonth entity) {
		return entity.getShieldCountRender() > 0;
	}
}
