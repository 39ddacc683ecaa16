// Stand-in for Minecraft 1.12.2's ModelBiped: only what the mod uses (parts are recorded, rendering is a no-op).
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumHandSide;

public class ModelBiped extends ModelBase {
	public ModelRenderer field_78116_c;
	public ModelRenderer field_178720_f;
	public ModelRenderer field_78115_e;
	public ModelRenderer field_178723_h;
	public ModelRenderer field_178724_i;
	public ModelRenderer field_178721_j;
	public ModelRenderer field_178722_k;
	public ModelBiped.ArmPose field_187075_l = ArmPose.EMPTY;
	public ModelBiped.ArmPose field_187076_m = ArmPose.EMPTY;

	public ModelBiped() {
		this(0.0F);
	}

	public ModelBiped(float modelSize) {
		this(modelSize, 0.0F, 64, 32);
	}

	public ModelBiped(float modelSize, float yOffset, int textureWidth, int textureHeight) {
		field_78090_t = textureWidth;
		field_78089_u = textureHeight;
		// Parts start with no boxes, texture offsets or rotation points, unlike Minecraft's full
		// biped geometry.
		field_78116_c = new ModelRenderer(this);
		field_178720_f = new ModelRenderer(this);
		field_78115_e = new ModelRenderer(this);
		field_178723_h = new ModelRenderer(this);
		field_178724_i = new ModelRenderer(this);
		field_178721_j = new ModelRenderer(this);
		field_178722_k = new ModelRenderer(this);
	}

	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
		// Only head angles are set here; Minecraft also swings the limbs.
		field_78116_c.field_78796_g = netHeadYaw * 0.017453292F;
		field_78116_c.field_78795_f = headPitch * 0.017453292F;
	}

	public void func_187073_a(float scale, EnumHandSide side) {
		func_187074_a(side).func_78794_c(scale);
	}

	protected ModelRenderer func_187074_a(EnumHandSide side) {
		return side == EnumHandSide.LEFT ? field_178724_i : field_178723_h;
	}

	public enum ArmPose {
		EMPTY
	}
}
