/*
 * A spider-like model made of a head, a body and four legs, each drawn directly rather than as a
 * child of another part. The constructor lays the parts out once. Each frame, func_78088_a updates
 * only the head's two angles from the look values and then draws every part.
 */
package valneza.shadowlands.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelIceSpider extends ModelBase {
	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer[] legs = new ModelRenderer[4];

	public ModelIceSpider() {
		this.head = new ModelRenderer(this, 32, 4);
		this.head.func_78793_a(0.0F, 15.0F, -3.0F);
		this.head.func_78790_a(-4.0F, -4.0F, -8.0F, 8, 8, 8, 0.0F);
		this.body = new ModelRenderer(this, 0, 12);
		this.body.func_78793_a(0.0F, 15.0F, 3.0F);
		this.body.func_78790_a(-6.0F, -4.0F, -6.0F, 12, 8, 12, 0.0F);
		for (int i = 0; i < this.legs.length; i++) {
			this.legs[i] = new ModelRenderer(this, 18, 0);
			this.legs[i].field_78809_i = i % 2 == 1;
			// Even indices sit at -4 and odd at 4 on the first axis; indices 0 and 1 sit at 0 and
			// 2 and 3 at 4 on the third. For example, i = 3 is mirrored, placed at (4, 15, 4),
			// with a box start of -1 and an angle of 0.6.
			this.legs[i].func_78793_a(i % 2 == 0 ? -4.0F : 4.0F, 15.0F, i < 2 ? 0.0F : 4.0F);
			this.legs[i].func_78790_a(i % 2 == 0 ? -15.0F : -1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F);
			this.legs[i].field_78808_h = i % 2 == 0 ? -0.6F : 0.6F;
		}
	}

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Limb swing and age are ignored, so the legs keep their constructor angles.
		this.head.field_78796_g = netHeadYaw * 0.017453292F;
		this.head.field_78795_f = headPitch * 0.017453292F;
		this.head.func_78785_a(scale);
		this.body.func_78785_a(scale);
		for (ModelRenderer leg : this.legs) {
			leg.func_78785_a(scale);
		}
	}
}
