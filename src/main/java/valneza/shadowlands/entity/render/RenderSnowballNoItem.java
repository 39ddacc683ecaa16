/*
 * An entity renderer that draws one textured square, turned by two angles read from field_76990_c.
 * Its texture is named at construction under the shadowlands textures/entities/projectiles folder.
 * Subclasses change only the protected scale field, which defaults to 1.0 and is passed for all
 * three axes before drawing.
 */
package valneza.shadowlands.entity.render;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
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
		// textureName is a bare file stem, so "fireball" becomes
		// textures/entities/projectiles/fireball.png in the shadowlands domain.
		this.texture = new ResourceLocation("shadowlands", "textures/entities/projectiles/" + textureName + ".png");
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float) x, (float) y, (float) z);
		// The scale comes before the rotations and the square, so with 2.0 the square is 2 units
		// wide instead of 1.
		GlStateManager.func_179152_a(this.scale, this.scale, this.scale);
		GlStateManager.func_179114_b(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179114_b(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
		this.func_110776_a(this.func_110775_a(entity));
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder buffer = tessellator.func_178180_c();
		buffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		// The four points span -0.5 to 0.5 in the first coordinate and -0.25 to 0.75 in the
		// second, a 1 by 1 square shifted 0.25 upward from centre. The pairs given to
		// func_187315_a run over the corners of 0 to 1.
		buffer.func_181662_b(-0.5D, -0.25D, 0.0D).func_187315_a(0.0D, 1.0D).func_181675_d();
		buffer.func_181662_b(0.5D, -0.25D, 0.0D).func_187315_a(1.0D, 1.0D).func_181675_d();
		buffer.func_181662_b(0.5D, 0.75D, 0.0D).func_187315_a(1.0D, 0.0D).func_181675_d();
		buffer.func_181662_b(-0.5D, 0.75D, 0.0D).func_187315_a(0.0D, 0.0D).func_181675_d();
		tessellator.func_78381_a();
		GlStateManager.func_179121_F();
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return this.texture;
	}
}
