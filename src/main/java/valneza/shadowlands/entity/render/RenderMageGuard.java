/*
 * Draws the mage guard as a RenderLiving on a ModelMageGuard, using one fixed texture and adding a
 * time-driven vertical bob before the inherited transform runs. Forge calls the nested
 * RenderFactory with a RenderManager to build each renderer, and every call gives the new renderer
 * its own model.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityMageGuard;
import valneza.shadowlands.entity.model.ModelMageGuard;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderMageGuard extends RenderLiving<EntityMageGuard>
{
	/**
	 * Shared by all instances and returned for every mage guard, whatever its state.
	 */
	private static final ResourceLocation texture = new ResourceLocation("shadowlands", "textures/entities/mage_guard.png");

    public RenderMageGuard(RenderManager rendermanagerIn, ModelBase modelbaseIn)
    {
        // 0.5F is the shadow size RenderLiving uses for this entity.
        super(rendermanagerIn, modelbaseIn, 0.5F);
    }

    protected ResourceLocation func_110775_a(EntityMageGuard entity)
    {
        return texture;
    }
    
    /**
     * Adds a vertical offset before the inherited behaviour runs, so it applies to everything
     * super does afterwards. Only the Y argument varies: for ageInTicks = 10 the helper gets 3.0,
     * and its result is multiplied by 0.1.
     */
    protected void func_77043_a(EntityMageGuard entityLiving, float ageInTicks, float rotationYaw, float partialTicks)
    {
    	GlStateManager.func_179109_b(0f, MathHelper.func_76134_b(ageInTicks * 0.3f) * 0.1f, 0f);
        super.func_77043_a(entityLiving, ageInTicks, rotationYaw, partialTicks);
    }

    /**
     * Builds renderers on demand, and each call pairs the supplied manager with a new
     * ModelMageGuard, so renderers never share a model.
     */
    public static class RenderFactory implements IRenderFactory<EntityMageGuard>
	{
		@Override
		public Render<? super EntityMageGuard> createRenderFor(RenderManager manager)
		{
			return new RenderMageGuard(manager, new ModelMageGuard());
		}
	}
    
}
