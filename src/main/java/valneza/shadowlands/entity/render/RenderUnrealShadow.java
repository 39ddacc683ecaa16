/*
 * Draws the unreal shadow as a RenderLiving on ModelBipedCape, with one texture for every entity
 * and no extra layers or transforms. The nested factory is what builds each renderer from a
 * RenderManager, and it creates a separate model every time.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityUnrealShadow;
import valneza.shadowlands.entity.model.ModelBipedCape;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderUnrealShadow extends RenderLiving<EntityUnrealShadow>
{
	private static final ResourceLocation texture = new ResourceLocation("shadowlands", "textures/entities/unreal_shadow.png");

    public RenderUnrealShadow(RenderManager rendermanagerIn, ModelBase modelbaseIn)
    {
        super(rendermanagerIn, modelbaseIn, 0.5F);
    }

    protected ResourceLocation func_110775_a(EntityUnrealShadow entity)
    {
        return texture;
    }
    
	public static class RenderFactory implements IRenderFactory<EntityUnrealShadow>
	{
		@Override
		public Render<? super EntityUnrealShadow> createRenderFor(RenderManager manager)
		{
			// Each call builds its own ModelBipedCape instead of reusing one.
			return new RenderUnrealShadow(manager, new ModelBipedCape());
		}
	}
    
}
