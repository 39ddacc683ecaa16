/*
 * Renders depths skeletons as bipeds with an armour layer, choosing one of three textures from the
 * entity's variant number. The nested factory builds the renderer with a plain ModelBiped.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityDepthsSkeleton;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderDepthsSkeleton extends RenderBiped<EntityDepthsSkeleton> {

	
	/**
	 * The order is fixed: the index in this array is the variant number the entity reports.
	 */
	private static final ResourceLocation[] textures = { new ResourceLocation("shadowlands", "textures/entities/dp_skeleton/dp_skeleton.png"),
														new ResourceLocation("shadowlands", "textures/entities/dp_skeleton/dp_skeleton_nether.png"),
														new ResourceLocation("shadowlands", "textures/entities/dp_skeleton/dp_skeleton_shadow.png")
														};
	
	public RenderDepthsSkeleton(RenderManager manager, ModelBiped model) {
		super(manager, model, 0.5F);
		// Armour is the only layer added on top of what the biped parent sets up.
		this.func_177094_a((LayerRenderer)new LayerBipedArmor(this));
	}

	/**
	 * The variant indexes the array directly: 0 gives the plain texture, 1 the nether one and 2
	 * the shadow one. Any value outside 0 to 2 throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntityDepthsSkeleton entity) {
		return textures[entity.getVariant()];
	}

	/**
	 * Each call pairs a new renderer with a new ModelBiped.
	 */
	public static class RenderFactory implements IRenderFactory<EntityDepthsSkeleton> {

	   @Override
	   public Render<? super EntityDepthsSkeleton> createRenderFor(RenderManager manager) {
		   return new RenderDepthsSkeleton(manager, new ModelBiped());
	   }	
	}
}
