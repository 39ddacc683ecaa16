/*
 * Renders the ice spider with its own model and a single texture, without any layers. The nested
 * factory supplies a new ModelIceSpider for each renderer it creates.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityIceSpider;
import valneza.shadowlands.entity.model.ModelIceSpider;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderIceSpider extends RenderLiving<EntityIceSpider> {

	/**
	 * The one texture shared by every ice spider.
	 */
	private static final ResourceLocation texture = new ResourceLocation("shadowlands", "textures/entities/ice_spider.png");
	
	/**
	 * The 0.5F is the shadow size given to the parent renderer.
	 */
	public RenderIceSpider(RenderManager rendermanagerIn, ModelBase modelbaseIn) {
		super(rendermanagerIn, modelbaseIn, 0.5F);
	}

	/**
	 * The texture doesn't depend on the entity.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntityIceSpider entity) {
		return texture;
	}

	/**
	 * Each call pairs a new renderer with a new ModelIceSpider.
	 */
	public static class RenderFactory implements IRenderFactory<EntityIceSpider> {

	   @Override
	   public Render<? super EntityIceSpider> createRenderFor(RenderManager manager) {
		   return new RenderIceSpider(manager, new ModelIceSpider());
	   }	
	}
}
