package valneza.shadowlands.entity.render;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderSnowballNoItem extends Render<Entity> {

	private final ResourceLocation texture;
	protected float scale = 1.0F;

	public RenderSnowballNoItem(RenderManager renderManagerIn, String textureName) {
		super(renderManagerIn);
		this.texture = new ResourceLocation("shadowlands", "textures/entities/projectiles/" + textureName + ".png");
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float) x, (float) y, (float) z);
		GlStateManager.func_179152_a(this.scale, this.scale, this.scale);
		this.func_110776_a(this.func_110775_a(entity));
		GlStateManager.func_179121_F();
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return this.texture;
	}
}
