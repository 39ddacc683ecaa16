package valneza.shadowlands.entity.render;

import valneza.shadowlands.entity.entities.EntityBragadonth;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerMageShield implements LayerRenderer<EntityBragadonth> {

	private static final ResourceLocation TEXTURE = new ResourceLocation("shadowlands", "textures/entities/bragadonth/mage_shield.png");
	private final RenderLivingBase<?> renderer;

	public LayerMageShield(RenderLivingBase<?> rendererIn) {
		this.renderer = rendererIn;
	}

	@Override
	public void func_177141_a(EntityBragadonth entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		if (entity.getShieldCountRender() > 0) {
			this.renderer.func_110776_a(TEXTURE);
			this.renderer.func_177087_b().func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		}
	}

	@Override
	public boolean func_177142_b() {
		return false;
	}
}
