/*
 * Draws the shadow executor with a texture picked each frame from three, based on two flags the
 * entity reports. The order of the checks sets the priority: the alpha state wins over the
 * fire-hit state, which wins over the plain texture. The factory pairs each new renderer with a
 * fresh ModelShadowExecutor.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityShadowExecutor;
import valneza.shadowlands.entity.model.ModelShadowExecutor;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderShadowExecutor extends RenderLiving<EntityShadowExecutor> {
	private static final ResourceLocation texture = new ResourceLocation("shadowlands", "textures/entities/shadow_executor/shadow_executor.png");
	private static final ResourceLocation lightning = new ResourceLocation("shadowlands", "textures/entities/shadow_executor/fire_hit.png");
	private static final ResourceLocation alpha = new ResourceLocation("shadowlands", "textures/entities/shadow_executor/alpha.png");
	
	public RenderShadowExecutor(RenderManager rendermanagerIn, ModelBase modelbaseIn) {
		super(rendermanagerIn, modelbaseIn, 0.5F);
	}
	
	@Override
	protected ResourceLocation func_110775_a(EntityShadowExecutor entity) {
		// With isAlphaRender and getWasHitByFireRender both true, the result is alpha. With alpha
		// false and fire-hit true, it is lightning, and with both false it is texture. The
		// fire-hit flag is only read when alpha is false.
		return entity.isAlphaRender() ? alpha : entity.getWasHitByFireRender() ?  lightning : texture;
	}
	
	public static class RenderFactory implements IRenderFactory<EntityShadowExecutor> {
		@Override
		public Render<? super EntityShadowExecutor> createRenderFor(RenderManager manager) {
			return new RenderShadowExecutor(manager, new ModelShadowExecutor());
		}
	}
	
}
