/*
 * An entity renderer that draws an item model in place of the entity, using the item and
 * RenderItem given at construction. Each frame it moves to the entity's position and turns by two
 * angles read from field_76990_c. It then binds func_110775_a's texture, renders a stack of the
 * item with the GROUND transform, and finally calls the parent's render.
 */
package valneza.shadowlands.entity.render;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderSnowballBase extends Render<Entity> {

	protected final Item item;
	private final RenderItem itemRenderer;

	public RenderSnowballBase(RenderManager renderManagerIn, Item itemIn, RenderItem itemRendererIn) {
		super(renderManagerIn);
		this.item = itemIn;
		this.itemRenderer = itemRendererIn;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float) x, (float) y, (float) z);
		// The angles come from field_76990_c, not from entityYaw, which is only passed on to
		// super.
		GlStateManager.func_179114_b(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179114_b(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
		this.func_110776_a(this.func_110775_a(entity));
		// A new ItemStack is built every frame from item alone.
		this.itemRenderer.func_181564_a(new ItemStack(this.item), ItemCameraTransforms.TransformType.GROUND);
		GlStateManager.func_179121_F();
		// The parent's render runs last, after the GlStateManager sequence closes with
		// func_179121_F.
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return TextureMap.field_110575_b;
	}
}
