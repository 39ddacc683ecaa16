/*
 * An overlay layer for EntityEnergyTitan that redraws the model with the energy_titan_overlay
 * texture.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityEnergyTitan;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerEnergyTitanOverlay extends LayerModelTexture<EntityEnergyTitan> {

	public LayerEnergyTitanOverlay(RenderLivingBase<?> rendererIn) {
		super(rendererIn, new ResourceLocation("shadowlands", "textures/entities/energy_titan/energy_titan_overlay.png"));
	}

	@Override
	protected boolean shouldRender(EntityEnergyTitan entity) {
		// The test is >= 0, so a countdown of 0 still shows the overlay; only negative values such
		// as -1 hide it.
		return entity.getDestructionCountdownRender() >= 0;
	}
}
