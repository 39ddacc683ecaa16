/*
 * A core model with an eye and two spikes passed to the core's func_78792_a. One pair of angles
 * from the look values is set only on core, and func_78088_a draws only core.
 */
package valneza.shadowlands.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelMageGuard extends ModelBase {
	public ModelRenderer core;
	public ModelRenderer eye;
	public ModelRenderer spikeLeft;
	public ModelRenderer spikeRight;

	public ModelMageGuard() {
		this.field_78089_u = 64;
		this.core = new ModelRenderer(this, 0, 0);
		this.core.func_78793_a(0.0F, 14.0F, 0.0F);
		this.core.func_78790_a(-8.0F, -8.0F, -8.0F, 16, 16, 16, 0.0F);
		this.eye = new ModelRenderer(this, 0, 32);
		this.eye.func_78790_a(-2.0F, -2.0F, -9.0F, 4, 4, 1, 0.0F);
		this.core.func_78792_a(this.eye);
		this.spikeRight = new ModelRenderer(this, 10, 32);
		this.spikeRight.func_78790_a(-12.0F, -1.0F, -1.0F, 4, 2, 2, 0.0F);
		this.core.func_78792_a(this.spikeRight);
		this.spikeLeft = new ModelRenderer(this, 10, 32);
		this.spikeLeft.field_78809_i = true;
		// Core's box spans -8 to 8 on the first axis (-8 plus 16). The spikes start at -12 and 8
		// with size 4, spanning -12 to -8 and 8 to 12, one on each side. Both share texture offset
		// 10, 32, and only spikeLeft sets field_78809_i.
		this.spikeLeft.func_78790_a(8.0F, -1.0F, -1.0F, 4, 2, 2, 0.0F);
		this.core.func_78792_a(this.spikeLeft);
	}

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The limb and age arguments are unused; only the look values are scaled and applied to
		// core before it is drawn.
		this.core.field_78796_g = netHeadYaw * 0.017453292F;
		this.core.field_78795_f = headPitch * 0.017453292F;
		this.core.func_78785_a(scale);
	}
}
