/*
 * Renders the ice soul with one of two textures, picked each frame from whether the entity reports
 * itself as a reflection on the client. The nested factory supplies a new ModelIceSoul, and no
 * layers are added.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityIceSoul;
import valneza.shadowlands.entity.model.ModelIceSoul;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderIceSoul extends RenderLiving<EntityIceSoul> {
	
	/**
	 * The normal texture, used whenever the reflection check is false.
	 */
	private static final ResourceLocation texture = new ResourceLocation("shadowlands", "textures/entities/ghost/ice_soul.png");
	/**
	 * The alternate texture, used while the entity reports itself as a reflection.
	 */
	private static final ResourceLocation fake = new ResourceLocation("shadowlands", "textures/entities/ghost/ice_soul_fake.png");

	public RenderIceSoul(RenderManager rendermanagerIn, ModelBase modelbaseIn) {
		super(rendermanagerIn, modelbaseIn, 0.5F);
	}

	/**
	 * The check runs on every call, so an entity that changes state switches texture on the next
	 * frame without any further step here.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntityIceSoul entity) {
		return entity.isReflectionClient() ? fake : texture;
	}
	

	/**
	 * Each call pairs a new renderer with a new ModelIceSoul.
	 */
	public static class RenderFactory implements IRenderFactory<EntityIceSoul> {

	   @Override
	   public Render<? super EntityIceSoul> createRenderFor(RenderManager manager) {
		   return new RenderIceSoul(manager, new ModelIceSoul());
	   }	
	}
}
