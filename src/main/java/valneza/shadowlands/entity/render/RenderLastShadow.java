/*
 * Renders the last shadow on the Bragadonth model with a texture of its own, scaled up 1.3 times
 * and topped with held-item, armour and shield layers. The nested factory pairs it with a new
 * ModelBragadonth. Apart from the texture and the shield layer, the setup matches
 * RenderBragadonth.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityLastShadow;
import valneza.shadowlands.entity.model.ModelBragadonth;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderLastShadow extends RenderLiving<EntityLastShadow> {

	/**
	 * Stored beside the Bragadonth texture; it is the one texture used for this entity.
	 */
	private static final ResourceLocation texture = new ResourceLocation("shadowlands", "textures/entities/bragadonth/last_shadow.png");
	
	/**
	 * The 0.5F is the shadow size passed to the parent.
	 */
	public RenderLastShadow(RenderManager rendermanagerIn, ModelBase modelbaseIn) {
		super(rendermanagerIn, modelbaseIn, 0.5F);
        // Layers are added in this order: held item, armour, then this entity's own shield layer.
        this.func_177094_a((LayerRenderer)new LayerHeldItem(this));
        this.func_177094_a((LayerRenderer)new LayerBipedArmor(this));
        this.func_177094_a(new LayerLastShadowShield(this));
	}

	@Override
	protected ResourceLocation func_110775_a(EntityLastShadow entity) {
		return texture;
	}
	
	/**
	 * Translates by 0.09375 (1.5/16) on x and 0.1875 (3/16) on y, the same offset as
	 * RenderBragadonth.
	 */
	public void func_82422_c() {
        GlStateManager.func_179109_b(0.09375F, 0.1875F, 0.0F);
	}
	
	/**
	 * The parent's transform runs first and the 1.3 scale then multiplies onto it, so a part 1
	 * unit wide is drawn 1.3 units wide.
	 */
	@Override
	protected void func_77041_b(EntityLastShadow entity, float partialTickTime) {
		super.func_77041_b(entity, partialTickTime);
		GL11.glScalef(1.3f, 1.3f, 1.3f);
	}

	/**
	 * Each call pairs a new renderer with a new ModelBragadonth.
	 */
	public static class RenderFactory implements IRenderFactory<EntityLastShadow> {

	   @Override
	   public Render<? super EntityLastShadow> createRenderFor(RenderManager manager) {
		   return new RenderLastShadow(manager, new ModelBragadonth());
	   }	
	}
}
