/*
 * Renders the ice pig with a vanilla pig model, one texture and a saddle layer. The nested factory
 * supplies a new ModelPig, and the saddle layer is given this renderer.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityIcePig;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelPig;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderIcePig extends RenderLiving<EntityIcePig> {

	/**
	 * The single texture for every ice pig.
	 */
	private static final ResourceLocation texture = new ResourceLocation("shadowlands", "textures/entities/passive/ice_pig.png");
	
	/**
	 * The 0.5F is the shadow size. The saddle layer is added after the base model, so it is drawn
	 * over it.
	 */
	public RenderIcePig(RenderManager rendermanagerIn, ModelBase modelbaseIn) {
		super(rendermanagerIn, modelbaseIn, 0.5F);
		this.func_177094_a(new LayerSaddlePig(this));
	}

	/**
	 * Always the same texture, whatever the entity's state.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntityIcePig entity) {
		return texture;
	}
	

	/**
	 * Each call pairs a new renderer with a new ModelPig.
	 */
	public static class RenderFactory implements IRenderFactory<EntityIcePig> {

	   @Override
	   public Render<? super EntityIcePig> createRenderFor(RenderManager manager) {
		   return new RenderIcePig(manager, new ModelPig());
	   }	
	}
}
