/*
 * Renders the fading shadow as a biped with a single texture and no extra layers. The nested
 * factory passes a ModelBipedCape, which must be a ModelBiped subtype to fit the constructor.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityFadingShadow;
import valneza.shadowlands.entity.model.ModelBipedCape;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderFadingShadow extends RenderBiped<EntityFadingShadow> {
	
	/**
	 * The one texture for every fading shadow.
	 */
	private static final ResourceLocation texture = new ResourceLocation("shadowlands", "textures/entities/fading_shadow.png");
	/**
	 * The 0.5F is the shadow size passed to the biped parent.
	 */
	public RenderFadingShadow(RenderManager manager, ModelBiped model) {
		super(manager, model, 0.5F);
	}

	/**
	 * Ignores entity state and always returns the same texture.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntityFadingShadow entity) {
		return texture;
	}

	/**
	 * Each call pairs a new renderer with a new ModelBipedCape.
	 */
	public static class RenderFactory implements IRenderFactory<EntityFadingShadow> {

	   @Override
	   public Render<? super EntityFadingShadow> createRenderFor(RenderManager manager) {
		   return new RenderFadingShadow(manager, new ModelBipedCape());
	   }	
	}
}
