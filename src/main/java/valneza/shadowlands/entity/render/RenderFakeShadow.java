/*
 * Renders the fake shadow as a biped with alpha blending, choosing one of two textures from the
 * entity's variant. The render override sets up GL state, lets the parent draw, and then reverses
 * that state. It skips the draw completely when the entity's boolean check is true.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityFakeShadow;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderFakeShadow extends RenderBiped<EntityFakeShadow> {

	/**
	 * Index 0 is the shadow texture and index 1 the nether one, matching the entity's variant
	 * number.
	 */
	private static final ResourceLocation[] textures = { new ResourceLocation("shadowlands", "textures/entities/fake_shadow/fake_shadow_shd.png"),
														 new ResourceLocation("shadowlands", "textures/entities/fake_shadow/fake_shadow_nether.png")};
	
	public RenderFakeShadow(RenderManager manager, ModelBiped model) {
		super(manager, model, 0.5F);
	}
	
	/**
	 * When the entity check is true, nothing is drawn at all, not even the parent's draw, so no
	 * name tag or other parent output appears either.
	 */
	@Override
	public void func_76986_a(EntityFakeShadow entity, double x, double y, double z, float entityYaw, float partialTicks) {
	       if (!entity.func_82150_aj()) { 
	          // The colour is reset to opaque white so that only the texture's own alpha decides
	          // how see-through the model is.
	          GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
	          GlStateManager.func_179108_z();
	          GlStateManager.func_179147_l();          
	          // SRC_ALPHA with ONE_MINUS_SRC_ALPHA mixes the texture with what is behind it by its
	          // alpha. For example, a texel with alpha 0.25 contributes a quarter of its colour
	          // and keeps three quarters of the background.
	          GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
	          super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);

		      // These two calls reverse the state switched on before the draw, so later renders
		      // are not blended. They must stay paired with those earlier calls.
		      GlStateManager.func_179084_k();
		      GlStateManager.func_179133_A();
		}
	}

	/**
	 * The variant indexes the array directly; 0 and 1 are the only values that don't throw
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntityFakeShadow entity) {
		return textures[entity.getVariant()];
	}
	

	/**
	 * Each call pairs a new renderer with a new ModelBiped.
	 */
	public static class RenderFactory implements IRenderFactory<EntityFakeShadow> {

	   @Override
	   public Render<? super EntityFakeShadow> createRenderFor(RenderManager manager) {
		   return new RenderFakeShadow(manager, new ModelBiped());
	   }	
	}
}
