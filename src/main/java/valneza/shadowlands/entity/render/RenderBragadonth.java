/*
 * Renders the Bragadonth with a single texture, scaled up 1.3 times and topped with held-item,
 * armour and shield layers. An instance comes from the nested factory, which pairs the renderer
 * with a new ModelBragadonth. The parent class then calls back into the texture and pre-render
 * overrides each frame.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityBragadonth;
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
public class RenderBragadonth extends RenderLiving<EntityBragadonth> {

	/**
	 * The only texture used for this entity, whatever its state.
	 */
	private static final ResourceLocation texture = new ResourceLocation("shadowlands", "textures/entities/bragadonth/bragadonth.png");
	
	/**
	 * The 0.5F passed on is the shadow size handed to the parent renderer.
	 */
	public RenderBragadonth(RenderManager rendermanagerIn, ModelBase modelbaseIn) {
		super(rendermanagerIn, modelbaseIn, 0.5F);
        // Layers are added in this order: held item, then armour, then the shield layer. The casts
        // only widen the layer types to the raw LayerRenderer the parent's add method takes.
        this.func_177094_a((LayerRenderer)new LayerHeldItem(this));
        this.func_177094_a((LayerRenderer)new LayerBipedArmor(this));
        this.func_177094_a(new LayerMageShield(this));
	}
	
	/**
	 * Translates by 0.09375 (1.5/16) on x and 0.1875 (3/16) on y, with no change on z.
	 * RenderDepthsGolem and RenderLastShadow use the same offset.
	 */
	public void func_82422_c() {
        GlStateManager.func_179109_b(0.09375F, 0.1875F, 0.0F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityBragadonth entity) {
		return texture;
	}
	
	/**
	 * The parent's pre-render transform runs first and every axis is then multiplied by 1.3, so a
	 * model part 2 units tall is drawn 2.6 units tall.
	 */
	@Override
	protected void func_77041_b(EntityBragadonth entity, float partialTickTime) {
		super.func_77041_b(entity, partialTickTime);
		GL11.glScalef(1.3f, 1.3f, 1.3f);
	}

	/**
	 * Each call builds a new renderer with its own model instance.
	 */
	public static class RenderFactory implements IRenderFactory<EntityBragadonth> {

	   @Override
	   public Render<? super EntityBragadonth> createRenderFor(RenderManager manager) {
		   return new RenderBragadonth(manager, new ModelBragadonth());
	   }	
	}
}
