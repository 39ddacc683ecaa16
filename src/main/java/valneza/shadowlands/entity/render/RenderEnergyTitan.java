/*
 * Renders the energy titan with one base texture and a single overlay layer. The nested factory
 * supplies a new ModelEnergyTitan, and the parent class draws the base model before running the
 * overlay layer.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityEnergyTitan;
import valneza.shadowlands.entity.model.ModelEnergyTitan;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderEnergyTitan extends RenderLiving<EntityEnergyTitan> {

	private static final ResourceLocation texture = new ResourceLocation("shadowlands", "textures/entities/energy_titan/energy_titan.png");
	
	/**
	 * The 0.5F is the shadow size passed to the parent. The overlay layer receives this renderer,
	 * so it can reach the renderer it belongs to.
	 */
	public RenderEnergyTitan(RenderManager rendermanagerIn, ModelBase modelbaseIn) {
		super(rendermanagerIn, modelbaseIn, 0.5F);
		this.func_177094_a(new LayerEnergyTitanOverlay(this));
	}

	/**
	 * The same texture for every titan.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntityEnergyTitan entity) {
		return texture;
	}
	

	/**
	 * Each call pairs a new renderer with a new ModelEnergyTitan.
	 */
	public static class RenderFactory implements IRenderFactory<EntityEnergyTitan> {

	   @Override
	   public Render<? super EntityEnergyTitan> createRenderFor(RenderManager manager) {
		   return new RenderEnergyTitan(manager, new ModelEnergyTitan());
	   }	
	}
}
