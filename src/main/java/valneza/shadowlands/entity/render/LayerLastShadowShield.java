package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityLastShadow;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerLastShadowShield implements LayerRenderer<EntityLastShadow> {

	private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands", "textures/entities/bragadonth/last_shadow_shield.png");
	private final RenderLivingBase<?> renderer;

	public LayerLastShadowShield(RenderLivingBase<?> rendererIn) {
		this.renderer = rendererIn;
	}

	@Override
	public void func_177141_a(EntityLastShadow entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		if (entity.getShieldHealthRender() > 0) {
			this.renderer.func_110776_a(TEXTURE);
			this.renderer.func_177087_b().func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		}
	}

	@Override
	public boolean func_177142_b() {
		return false;
	}
}
