/*
 * Renders the ice ghost as a plain biped with a single texture. Unlike the other renderers here,
 * it creates its own ModelBiped, so the nested factory passes only the manager.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityIceGhost;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderIceGhost extends RenderBiped<EntityIceGhost> {
	
	private static final ResourceLocation texture = new ResourceLocation("shadowlands", "textures/entities/ghost/ice_ghost.png");
	
	/**
	 * A new ModelBiped is made for each renderer, and 0.5F is the shadow size.
	 */
	public RenderIceGhost(RenderManager manager) {
		super(manager, new ModelBiped(), 0.5F);
	}

	/**
	 * The same texture for every ice ghost.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntityIceGhost entity) {
		return texture;
	}

	/**
	 * Each call builds a new renderer, and with it a new model.
	 */
	public static class RenderFactory implements IRenderFactory<EntityIceGhost> {

	   @Override
	   public Render<? super EntityIceGhost> createRenderFor(RenderManager manager) {
		   return new RenderIceGhost(manager);
	   }	
	}
}
