/*
 * Draws the unreal priest as a RenderLiving on ModelShadowPriest, returning one texture for every
 * entity whatever its state. The nested factory builds the renderers; each call pairs the supplied
 * RenderManager with a new model, and the 0.5F passed to RenderLiving sets the shadow size.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityUnrealPriest;
import valneza.shadowlands.entity.model.ModelShadowPriest;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderUnrealPriest extends RenderLiving<EntityUnrealPriest>
{
	private static final ResourceLocation texture = new ResourceLocation("shadowlands", "textures/entities/unreal_priest.png");

    public RenderUnrealPriest(RenderManager rendermanagerIn, ModelBase modelbaseIn)
    {
        super(rendermanagerIn, modelbaseIn, 0.5F);
    }

    protected ResourceLocation func_110775_a(EntityUnrealPriest entity)
    {
        return texture;
    }
    
	public static class RenderFactory implements IRenderFactory<EntityUnrealPriest>
	{
		@Override
		public Render<? super EntityUnrealPriest> createRenderFor(RenderManager manager)
		{
			// A new model per renderer, so no two renderers share model state.
			return new RenderUnrealPriest(manager, new ModelShadowPriest());
		}
	}
    
}
