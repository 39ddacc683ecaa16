/*
 * Draws the shadow skeleton as a biped on ModelSkeletonFixed with one texture and three layers:
 * held item, armor, then LayerShadowSkeletonClothes. The armor layer is an anonymous subclass
 * whose override replaces its two armor model fields with ModelSkeletonFixed instances. The
 * constructor builds its own body model, so the factory passes only the manager.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.entity.model.ModelSkeletonFixed;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderShadowSkeleton extends RenderBiped<EntityShadowSkeleton>
{
    private static final ResourceLocation STRAY_SKELETON_TEXTURES = new ResourceLocation("shadowlands:textures/entities/shadow_skeleton/shadow_skeleton.png");

    public RenderShadowSkeleton(RenderManager manager)
    {
        super(manager, new ModelSkeletonFixed(), 0.5F);
        this.func_177094_a(new LayerHeldItem(this));
        this.func_177094_a(new LayerBipedArmor(this)
        {
            // The two fields get different first arguments, 0.5F and 1.0F, and both get true as
            // the second.
            protected void func_177177_a()
            {
                this.field_177189_c = new ModelSkeletonFixed(0.5F, true);
                this.field_177186_d = new ModelSkeletonFixed(1.0F, true);
            }
        });
        // Added last, after the held-item and armor layers.
        this.func_177094_a(new LayerShadowSkeletonClothes(this));
    }

    public void func_82422_c()
    {
        // Same shift as RenderRealShadow: 0.09375 on X and 0.1875 on Y, none on Z.
        GlStateManager.func_179109_b(0.09375F, 0.1875F, 0.0F);
    }

    protected ResourceLocation func_110775_a(EntityShadowSkeleton entity)
    {
        return STRAY_SKELETON_TEXTURES;
    }
    
    public static class RenderFactory implements IRenderFactory<EntityShadowSkeleton>
	{
		@Override
		public Render<? super EntityShadowSkeleton> createRenderFor(RenderManager manager)
		{
			return new RenderShadowSkeleton(manager);
		}
	}
    
}
