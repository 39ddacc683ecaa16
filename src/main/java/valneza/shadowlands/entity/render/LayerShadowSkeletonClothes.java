/*
 * Draws an extra textured pass over a shadow skeleton, using a model of its own that takes the
 * parent renderer's model attributes and animation each frame. The layer keeps the parent renderer
 * passed in at construction and uses it both as the source of those attributes and to bind the
 * overlay texture.
 */
package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.entity.model.ModelSkeletonFixed;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerShadowSkeletonClothes implements LayerRenderer<EntityShadowSkeleton> {
	
	/**
	 * Texture bound for this layer's pass; being static, it is shared by every instance of the
	 * layer.
	 */
	private static final ResourceLocation STRAY_CLOTHES_TEXTURES = new ResourceLocation("shadowlands:textures/entities/shadow_skeleton/shadow_skeleton_overlay.png");
	private final RenderLivingBase<?> renderer;
	/**
	 * A separate model instance, so posing it for the overlay never changes the parent's own
	 * model.
	 */
	private final ModelSkeletonFixed layerModel = new ModelSkeletonFixed(0.25F, true);
	
	public LayerShadowSkeletonClothes(RenderLivingBase<?> rendererIn) {
		this.renderer = rendererIn;
	}

	/**
	 * The order matters: the layer model first copies the parent model's attributes, then takes
	 * this frame's animation, and is drawn only after the colour reset and the texture bind.
	 * Drawing before the bind would use whatever texture was bound last.
	 */
	@Override
	public void func_177141_a(EntityShadowSkeleton entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		this.layerModel.func_178686_a(this.renderer.func_177087_b());
        this.layerModel.func_78086_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks);
        // Resets the colour to opaque white, so a tint left by an earlier draw doesn't colour the
        // overlay.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.renderer.func_110776_a(STRAY_CLOTHES_TEXTURES);
        this.layerModel.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		
	}

	/**
	 * Returns true for every entity, so this flag never varies with entity state.
	 */
	@Override
	public boolean func_177142_b() {
		return true;
	}

}
