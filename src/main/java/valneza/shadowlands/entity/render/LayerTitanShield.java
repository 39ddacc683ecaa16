/*
 * A shield layer for EntityUnrealTitan, drawn with unreal_titan_shield while getShieldHealthRender
 * is above 0, so a health of 0 hides it.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityUnrealTitan;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerTitanShield extends LayerModelTexture<EntityUnrealTitan> {

	public LayerTitanShield(RenderLivingBase<?> rendererIn) {
		super(rendererIn, new ResourceLocation("shadowlands", "textures/entities/unreal_titan/unreal_titan_shield.png"));
	}

	@Override
	protected boolean shouldRender(EntityUnrealTitan entity) {
		return entity.getShieldHealthRender() > 0;
	}
}
