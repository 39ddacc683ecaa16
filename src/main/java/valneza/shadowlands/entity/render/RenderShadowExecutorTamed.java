/*
 * Draws the tamed shadow executor on the same ModelShadowExecutor as the untamed one, choosing
 * between a plain texture and three armor textures. When wearsArmor() is true, the choice casts
 * getArmor() to IGolemArmor and matches the string from its golem armor's getTexture() against
 * fixed names. The factory builds each renderer with a fresh model.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityShadowExecutorTamed;
import valneza.shadowlands.entity.model.ModelShadowExecutor;
import valneza.shadowlands.entity.tileentity.IGolemArmor;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderShadowExecutorTamed extends RenderLiving<EntityShadowExecutorTamed>
{	
	private static final ResourceLocation neutral = new ResourceLocation("shadowlands", "textures/entities/shadow_executor/shadow_executor_tamed.png");
	private static final ResourceLocation armor_diamond = new ResourceLocation("shadowlands", "textures/entities/shadow_executor/armor_diamond.png");
	private static final ResourceLocation armor_energy = new ResourceLocation("shadowlands", "textures/entities/shadow_executor/armor_energy.png");
	private static final ResourceLocation armor_shadow = new ResourceLocation("shadowlands", "textures/entities/shadow_executor/armor_shadow.png");
	
    public RenderShadowExecutorTamed(RenderManager rendermanagerIn, ModelBase modelbaseIn)
    {
        super(rendermanagerIn, modelbaseIn, 0.5F);
    }

    protected ResourceLocation func_110775_a(EntityShadowExecutorTamed entity)
    {
        // Without armor, the plain tamed texture is returned and getArmor() is never read.
        if(entity.wearsArmor())
        {
        	// The literal comes first in each equals call, so a null texture string compares false
        	// instead of throwing. getArmor() is read and cast again for every comparison, and a
        	// value that isn't an IGolemArmor fails here with ClassCastException.
        	if("energy".equals(((IGolemArmor) entity.getArmor()).getGolemArmor().getTexture()))	{
        		return armor_energy;
        	} else if ("shadow".equals(((IGolemArmor) entity.getArmor()).getGolemArmor().getTexture())) {
        		return armor_shadow;
        	} else if ("diamond".equals(((IGolemArmor) entity.getArmor()).getGolemArmor().getTexture())) {
        		return armor_diamond;
        	}
        	// Reached when the entity wears armor whose texture string is none of energy, shadow
        	// or diamond, including null. The exception propagates out of the texture lookup.
        	throw new IllegalArgumentException("armor is not implemented");
        }      
        return neutral;
    }
    
    public static class RenderFactory implements IRenderFactory<EntityShadowExecutorTamed>
	{
		@Override
		public Render<? super EntityShadowExecutorTamed> createRenderFor(RenderManager manager)
		{
			return new RenderShadowExecutorTamed(manager, new ModelShadowExecutor());
		}
	}
    
}
