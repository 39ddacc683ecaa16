/*
 * Renders the ice titan with its own model and a single texture, and adds a fixed translation in
 * the held-item hook. The nested factory supplies a new ModelIceTitan. Apart from these, the
 * parent class handles all drawing.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityIceTitan;
import valneza.shadowlands.entity.model.ModelIceTitan;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderIceTitan extends RenderLiving<EntityIceTitan> {

	/**
	 * The same texture for every ice titan.
	 */
	private static final ResourceLocation texture = new ResourceLocation("shadowlands", "textures/entities/ice_titan.png");
	
	/**
	 * The 0.5F is the shadow size. No layers are added, so this hook's offset has no layer here
	 * that uses it.
	 */
	public RenderIceTitan(RenderManager rendermanagerIn, ModelBase modelbaseIn) {
		super(rendermanagerIn, modelbaseIn, 0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityIceTitan entity) {
		return texture;
	}
	
	/**
	 * Translates only on y, by 0.1875 (3/16). Unlike the 0.09375 x shift in the golem and
	 * Bragadonth renderers, x is left at 0.
	 */
	public void func_82422_c()
	{
		GlStateManager.func_179109_b(0.0F, 0.1875F, 0.0F);
	}

	/**
	 * Each call pairs a new renderer with a new ModelIceTitan.
	 */
	public static class RenderFactory implements IRenderFactory<EntityIceTitan> {
		
	   @Override
	   public Render<? super EntityIceTitan> createRenderFor(RenderManager manager) {
		   return new RenderIceTitan(manager, new ModelIceTitan());
	   }	
	}
}
