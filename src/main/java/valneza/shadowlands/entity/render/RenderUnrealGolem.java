/*
 * Draws the unreal golem on ModelGolemWide, picking one of three textures by the projectile type
 * the entity reports, so the golem's look follows that value. The factory gives each renderer a
 * fresh model.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityUnrealGolem;
import valneza.shadowlands.entity.model.ModelGolemWide;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderUnrealGolem extends RenderLiving<EntityUnrealGolem>
{
	/**
	 * Order matters here, because position n holds the texture for projectile type n.
	 */
	private static final ResourceLocation[] textures = {
			new ResourceLocation("shadowlands", "textures/entities/unreal_golem/unreal_golem_0.png"),
			new ResourceLocation("shadowlands", "textures/entities/unreal_golem/unreal_golem_1.png"),
			new ResourceLocation("shadowlands", "textures/entities/unreal_golem/unreal_golem_2.png")
		};

    public RenderUnrealGolem(RenderManager rendermanagerIn, ModelBase modelbaseIn)
    {
        super(rendermanagerIn, modelbaseIn, 0.5F);
    }

    protected ResourceLocation func_110775_a(EntityUnrealGolem entity)
    {
        // Valid types are 0, 1 and 2; for example, type 2 gives unreal_golem_2. A negative or
        // larger value throws ArrayIndexOutOfBoundsException during rendering.
        return textures[entity.getProjectileType()];
    }
    
	public static class RenderFactory implements IRenderFactory<EntityUnrealGolem>
	{
		@Override
		public Render<? super EntityUnrealGolem> createRenderFor(RenderManager manager)
		{
			return new RenderUnrealGolem(manager, new ModelGolemWide());
		}
	}
    
}
