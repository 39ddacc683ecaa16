/*
 * Draws the unreal titan on ModelIceTitan with a single texture. The constructor adds a
 * LayerTitanShield, and func_82422_c supplies a shift along Y only. The factory builds a renderer
 * with a fresh model per call.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityUnrealTitan;
import valneza.shadowlands.entity.model.ModelIceTitan;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderUnrealTitan extends RenderLiving<EntityUnrealTitan>
{
	private static final ResourceLocation texture = new ResourceLocation("shadowlands", "textures/entities/unreal_titan/unreal_titan.png");

    public RenderUnrealTitan(RenderManager rendermanagerIn, ModelBase modelbaseIn)
    {
        super(rendermanagerIn, modelbaseIn, 0.5F);
        // Attached once per renderer, at construction, and given this renderer.
        this.func_177094_a(new LayerTitanShield(this));
    }

    protected ResourceLocation func_110775_a(EntityUnrealTitan entity)
    {
        return texture;
    }
    
    public void func_82422_c()
    {
        // Shifts 0.1875 on Y only, leaving out the 0.09375 X shift that RenderRealShadow and
        // RenderShadowSkeleton use.
        GlStateManager.func_179109_b(0.0F, 0.1875F, 0.0F);
    }
    
	public static class RenderFactory implements IRenderFactory<EntityUnrealTitan>
	{
		@Override
		public Render<? super EntityUnrealTitan> createRenderFor(RenderManager manager)
		{
			return new RenderUnrealTitan(manager, new ModelIceTitan());
		}
	}
    
}
