/*
 * Draws the real shadow as a large RenderLiving with a fixed texture on a ModelRealShadow. The
 * model is scaled by 4.1 on every axis before it is drawn, and the constructor attaches held-item
 * and biped-armor layers. A fixed X/Y shift is supplied through func_82422_c, and the nested
 * factory builds each renderer with a fresh model.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityRealShadow;
import valneza.shadowlands.entity.model.ModelRealShadow;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderRealShadow extends RenderLiving<EntityRealShadow>
{
	private static final ResourceLocation texture = new ResourceLocation("shadowlands", "textures/entities/real_shadow.png");

    public RenderRealShadow(RenderManager rendermanagerIn, ModelBase modelbaseIn)
    {
        super(rendermanagerIn, modelbaseIn, 0.5F);
        // Layers are attached in this order, held item first and armor second, and both receive
        // this renderer.
        this.func_177094_a(new LayerHeldItem(this));
        this.func_177094_a(new LayerBipedArmor(this));
    }
    
	public void func_82422_c()
    {
        // Shifts 0.09375 along X and 0.1875 along Y, with no Z change; RenderShadowSkeleton uses
        // the same values.
        GlStateManager.func_179109_b(0.09375F, 0.1875F, 0.0F);
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation func_110775_a(EntityRealShadow entity)
    {
        return texture;
    }
    
    /**
     * Allows the render to do any OpenGL state modifications necessary before the model is rendered. Args:
     * entityLiving, partialTickTime
     */
    protected void func_77041_b(EntityRealShadow entityLiving, float partialTickTime)
    {
        // Scales all three axes by 4.1 through a direct GL11 call rather than GlStateManager, so a
        // model part one unit tall is drawn 4.1 units tall.
        GL11.glScalef(4.1F, 4.1F, 4.1F);
    }
    
    public static class RenderFactory implements IRenderFactory<EntityRealShadow>
	{
		@Override
		public Render<? super EntityRealShadow> createRenderFor(RenderManager manager)
		{
			return new RenderRealShadow(manager, new ModelRealShadow());
		}
	}
}
