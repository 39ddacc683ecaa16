/*
 * A renderer for EntityUnrealTNT that draws the default state of the UNREAL_TNT block at the
 * entity, enlarged by a swell factor taken from the fuse. RenderFactoryTNT supplies a new
 * RenderUnrealTNT for each RenderManager it is given.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.eblock.EntityUnrealTNT;
import valneza.shadowlands.init.ModBlocks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderUnrealTNT extends Render<EntityUnrealTNT> {

	public RenderUnrealTNT(RenderManager renderManagerIn) {
		super(renderManagerIn);
		this.field_76989_e = 0.5F;
	}

	@Override
	public void func_76986_a(EntityUnrealTNT entity, double x, double y, double z, float entityYaw, float partialTicks) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float) x, (float) y + 0.5F, (float) z);
		// The term 1 - (fuse - partialTicks + 1) / 10 is passed with 0 and 1 to func_76131_a, and
		// the result times 0.3 is added to 1. With fuse 5 and partialTicks 0.5 the term is 1 - 5.5
		// / 10 = 0.45, giving 1.135. At fuse 9 and partialTicks 0 the term is 0, giving 1.0.
		float swell = 1.0F + MathHelper.func_76131_a(1.0F - ((float) entity.getFuse() - partialTicks + 1.0F) / 10.0F, 0.0F, 1.0F) * 0.3F;
		GlStateManager.func_179152_a(swell, swell, swell);
		this.func_110776_a(this.func_110775_a(entity));
		// This comes after the swell scale, so the half-unit shift on each axis is applied in the
		// scaled space.
		GlStateManager.func_179109_b(-0.5F, -0.5F, -0.5F);
		Minecraft.func_71410_x().func_175602_ab().func_175016_a(ModBlocks.UNREAL_TNT.func_176223_P(), entity.func_70013_c());
		GlStateManager.func_179121_F();
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityUnrealTNT entity) {
		return TextureMap.field_110575_b;
	}

	public static class RenderFactoryTNT implements IRenderFactory<EntityUnrealTNT> {

		@Override
		public Render<? super EntityUnrealTNT> createRenderFor(RenderManager manager) {
			// Each call builds a separate renderer for the manager passed in.
			return new RenderUnrealTNT(manager);
		}
	}
}
