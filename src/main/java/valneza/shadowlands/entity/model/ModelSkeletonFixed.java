package valneza.shadowlands.entity.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumHandSide;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelSkeletonFixed extends ModelBiped {
	public ModelSkeletonFixed() {
		this(0.0F, false);
	}

	public ModelSkeletonFixed(float modelSize, boolean keepDefaultLimbs) {
		// Texture sheet of 64 by 32. The limb replacement below has to follow super, which builds
		// the default biped limbs.
		super(modelSize, 0.0F, 64, 32);

		// Replace the biped limbs with thin skeleton limbs
		if (!keepDefaultLimbs) {
			this.field_178723_h = new ModelRenderer(this, 40, 16);
			// Thin 2×2×12 boxes; modelSize is passed on so an inflated copy grows these like the
			// rest.
			this.field_178723_h.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 12, 2, modelSize);
			this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
			this.field_178724_i = new ModelRenderer(this, 40, 16);
			this.field_178724_i.field_78809_i = true;
			this.field_178724_i.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 12, 2, modelSize);
			this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
			this.field_178721_j = new ModelRenderer(this, 0, 16);
			this.field_178721_j.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 12, 2, modelSize);
			this.field_178721_j.func_78793_a(-2.0F, 12.0F, 0.0F);
			this.field_178722_k = new ModelRenderer(this, 0, 16);
			this.field_178722_k.field_78809_i = true;
			this.field_178722_k.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 12, 2, modelSize);
			this.field_178722_k.func_78793_a(2.0F, 12.0F, 0.0F);
		}
	}

	/**
	 * Used for easily adding entity-dependent animations. Resets both arm poses to empty before the biped animation runs.
	 */
	public void func_78086_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTickTime) {
		// Both poses are cleared before super runs, so no pose from an earlier call reaches the
		// biped animation.
		this.field_187076_m = ModelBiped.ArmPose.EMPTY;
		this.field_187075_l = ModelBiped.ArmPose.EMPTY;
		super.func_78086_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTickTime);
	}

	/**
	 * Sets the model's various rotation angles. limbSwing and limbSwingAmount animate the movement of arms and legs, where limbSwing
	 * represents the time (so that arms and legs swing back and forth) and limbSwingAmount how "far" arms and legs can swing at most.
	 */
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		// entityIn must be an EntityLivingBase; any other entity throws ClassCastException here.
		EntityLivingBase entityliving = (EntityLivingBase) entityIn;
		entityliving.func_184614_ca();
	}

	@Override
	public void func_187073_a(float scale, EnumHandSide side) {
		float f = side == EnumHandSide.RIGHT ? 1.0F : -1.0F;
		ModelRenderer modelrenderer = this.func_187074_a(side);
		// f is +1 for RIGHT and -1 otherwise. The shift lasts only for the func_78794_c call and
		// is undone after it, so the part keeps its value for the next render.
		modelrenderer.field_78800_c += f;
		modelrenderer.func_78794_c(scale);
		modelrenderer.field_78800_c -= f;
	}
}
