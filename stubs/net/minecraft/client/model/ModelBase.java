// Stand-in for Minecraft 1.12.2's ModelBase: only what the mod uses (parts are recorded, rendering is a no-op).
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public abstract class ModelBase {
	public final List<ModelRenderer> field_78092_r = new ArrayList<>();
	public int field_78090_t = 64;
	public int field_78089_u = 32;
	public float field_78095_p;
	public boolean field_78093_q;
	public boolean field_78091_s;

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}

	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
	}

	public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTickTime) {
	}

	public void func_178686_a(ModelBase model) {
		field_78095_p = model.field_78095_p;
		field_78093_q = model.field_78093_q;
		field_78091_s = model.field_78091_s;
	}
}
