/*
 * Draws the shadow reflection as a biped with an armor layer. It scales the whole model by a value
 * the entity supplies and picks the texture by shadow level. A frozen state on the client
 * overrides the level when the texture is chosen, and the factory gives each renderer a plain
 * ModelBiped.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityShadowReflection;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderShadowReflection extends RenderBiped<EntityShadowReflection>
{
    // Indexed by shadow level; the last entry is used while frozen
    private static final ResourceLocation[] TEXTURES = new ResourceLocation[]{
    		new ResourceLocation("shadowlands:textures/entities/shadow_reflection/shadow_reflection_gamma.png"),
    		new ResourceLocation("shadowlands:textures/entities/shadow_reflection/shadow_reflection_beta.png"),
    		new ResourceLocation("shadowlands:textures/entities/shadow_reflection/shadow_reflection_alpha.png"),
    		new ResourceLocation("shadowlands:textures/entities/shadow_reflection/shadow_reflection_frozen.png")
    };

    public RenderShadowReflection(RenderManager renderManagerIn, ModelBiped modelBipedIn)
    {
        super(renderManagerIn, modelBipedIn, 0.5F);
        this.func_177094_a(new LayerBipedArmor(this));
    }

    protected void func_77041_b(EntityShadowReflection entityShadowReflection, float partialTickTime)
    {
        // The same getModelScale() value is applied to all three axes, so the model grows or
        // shrinks without distortion; for example, 1.5 draws it half again as large in every
        // direction. The getter is read once per axis.
        GlStateManager.func_179152_a(entityShadowReflection.getModelScale(), entityShadowReflection.getModelScale(), entityShadowReflection.getModelScale());
    }

    protected ResourceLocation func_110775_a(EntityShadowReflection entity)
    {
    	// Checked before the level lookup, so a frozen reflection shows the frozen texture at any
    	// shadow level.
    	if (entity.isFrozenClient()) {
    		return TEXTURES[TEXTURES.length - 1];
    	}
        // Levels 0, 1 and 2 select gamma, beta and alpha. Level 3 would also yield the frozen
        // texture, and any value outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        return TEXTURES[entity.getShadowLevel()];
    }
    
	public static class RenderFactory implements IRenderFactory<EntityShadowReflection>
	{
		@Override
		public Render<? super EntityShadowReflection> createRenderFor(RenderManager manager)
		{
			return new RenderShadowReflection(manager, new ModelBiped());
		}
	}

}
