/*
 * A base for layers that repeat the owning renderer's model under a per-entity condition. A
 * subclass supplies only a texture, through the constructor, and shouldRender. Each frame,
 * func_177141_a tests the condition, binds the texture through the stored renderer and calls the
 * model from func_177087_b. Nothing is bound or drawn while the condition is false.
 */
package valneza.shadowlands.entity.render;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Draws the renderer's own model again with a second texture while shouldRender holds.
 */
@SideOnly(Side.CLIENT)
public abstract class LayerModelTexture<T extends EntityLivingBase> implements LayerRenderer<T> {

	private final RenderLivingBase<?> renderer;
	private final ResourceLocation texture;

	protected LayerModelTexture(RenderLivingBase<?> rendererIn, ResourceLocation texture) {
		this.renderer = rendererIn;
		this.texture = texture;
	}

	protected abstract boolean shouldRender(T entity);

	@Override
	public void func_177141_a(T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		if (this.shouldRender(entity)) {
			this.renderer.func_110776_a(this.texture);
			// partialTicks is the one argument not forwarded; the limb, age, look and scale values
			// reach the model unchanged.
			this.renderer.func_177087_b().func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		}
	}

	@Override
	public boolean func_177142_b() {
		return false;
	}
}
