/*
 * Renders the depths golem with a single texture and a held-item layer over whatever model it is
 * given. The nested factory supplies a new ModelGolemWide, so every renderer made through it draws
 * that model.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityDepthsGolem;
import valneza.shadowlands.entity.model.ModelGolemWide;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderDepthsGolem extends RenderLiving<EntityDepthsGolem> {

	/**
	 * Used for every golem, with no variant lookup.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands", "textures/entities/dp_golem.png");
	
	/**
	 * The 0.5F is the shadow size passed to the parent. Only the held-item layer is added, so no
	 * armour is drawn.
	 */
	public RenderDepthsGolem(RenderManager manager, ModelBase model) {
		super(manager, model, 0.5F);
        this.func_177094_a((LayerRenderer)new LayerHeldItem(this));
	}
	
	/**
	 * Translates by 0.09375 (1.5/16) on x and 0.1875 (3/16) on y, the same offset as
	 * RenderBragadonth.
	 */
	public void func_82422_c() {
        GlStateManager.func_179109_b(0.09375F, 0.1875F, 0.0F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityDepthsGolem entity) {
		return TEXTURE;
	}

	/**
	 * Each call pairs a new renderer with a new ModelGolemWide.
	 */
	public static class RenderFactory implements IRenderFactory<EntityDepthsGolem> {

	   @Override
	   public Render<? super EntityDepthsGolem> createRenderFor(RenderManager manager) {
		   return new RenderDepthsGolem(manager, new ModelGolemWide());
	   }	
	}
}
