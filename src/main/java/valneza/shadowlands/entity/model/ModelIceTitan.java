/*
 * Builds a large model on a 128 by 64 texture from six root parts: two arms each chaining to a
 * forearm that holds four small cubes, a three-layer torso, a head, and two three-part leg chains.
 * The render method draws the roots inside a pushed matrix scaled by the inverse of modelScale and
 * does not compute angles itself. The rotation pass sets walking leg angles, and func_78086_a sets
 * arm pitch for IAttackTimer entities from the attack timer or the walk cycle. postRenderArm
 * applies a forearm's transform chosen by hand side.
 */
package valneza.shadowlands.entity.model;

import valneza.shadowlands.entity.base.IAttackTimer;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumHandSide;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelIceTitan extends ModelBase
{

    public void postRenderArm(float scale, EnumHandSide side)
    {
        // Uses the forearm rather than the upper arm; this call itself applies no modelScale
        // factor.
        this.getArmForSide(side).func_78794_c(scale);
    }

    protected ModelRenderer getArmForSide(EnumHandSide side)
    {
        // Any side other than LEFT, null included, yields the right forearm.
        return side == EnumHandSide.LEFT ? this.arml1 : this.armr1;
	}

	// Rendering is scaled by the inverse of these values
    private final double[] modelScale = new double[]{0.5,0.5,0.5};
    private final ModelRenderer bodyBottom;
    private final ModelRenderer legright;
    private final ModelRenderer legleft;
    private final ModelRenderer armright;
    private final ModelRenderer armleft;
    private final ModelRenderer head;
    private final ModelRenderer body1;
    private final ModelRenderer body2;
    private final ModelRenderer legr1;
    private final ModelRenderer legr2;
    private final ModelRenderer legl1;
    private final ModelRenderer legl2;
    private final ModelRenderer armr1;
    private final ModelRenderer armrf1;
    private final ModelRenderer armrf2;
    private final ModelRenderer armrf3;
    private final ModelRenderer armrf4;
    private final ModelRenderer arml1;
    private final ModelRenderer armlf1;
    private final ModelRenderer armlf2;
    private final ModelRenderer armlf3;
    private final ModelRenderer armlf4;

    /**
     * Starting angles are in radians: forearms tilt -0.436 (about -25 degrees), forearm cubes lean
     * 0.1745 (10 degrees) either way, and the leg chains start at 0.349, -0.524 and 0.1745, though
     * the rotation pass overwrites those leg x angles on each call.
     */
    public ModelIceTitan() {
        this.field_78090_t = 128;
        this.field_78089_u = 64;
        this.armright = new ModelRenderer(this, 0, 12);
        this.armright.field_78809_i = true;
        this.armright.func_78793_a(-15.0F, -23.5F, -3.0F);
        this.armright.func_78790_a(0.0F, 0.0F, 0.0F, 6, 14, 6, 0.0F);
        this.armleft = new ModelRenderer(this, 0, 12);
        this.armleft.func_78793_a(9.0F, -23.5F, -3.0F);
        this.armleft.func_78790_a(0.0F, 0.0F, 0.0F, 6, 14, 6, 0.0F);
        this.armr1 = new ModelRenderer(this, 85, 45);
        this.armr1.field_78809_i = true;
        this.armr1.func_78793_a(0.5F, 11.5F, 1.1F);
        this.armr1.func_78790_a(0.0F, 0.0F, 0.0F, 5, 14, 5, 0.0F);
        this.setRotateAngle(this.armr1, -0.43633232F, 0.0F, 0.0F);
        // Each forearm's four cubes sit 13.7 below its pivot at x 0 or 4 and z 1 or 3; those at x
        // 0 get -0.1745 about z and those at x 4 get +0.1745, so each pair leans in opposite
        // directions.
        this.armrf1 = new ModelRenderer(this, 0, 0);
        this.armrf1.field_78809_i = true;
        this.armrf1.func_78793_a(0.0F, 13.7F, 1.0F);
        this.armrf1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.armrf1, 0.0F, 0.0F, -0.17453292F);
        this.armlf2 = new ModelRenderer(this, 0, 0);
        this.armlf2.func_78793_a(0.0F, 13.7F, 3.0F);
        this.armlf2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.armlf2, 0.0F, 0.0F, -0.17453292F);
        this.bodyBottom = new ModelRenderer(this, 0, 0);
        this.bodyBottom.func_78793_a(0.0F, -11.0F, 0.0F);
        this.bodyBottom.func_78790_a(-7.0F, 0.0F, -4.0F, 14, 4, 8, 0.0F);
        this.body1 = new ModelRenderer(this, 56, 20);
        this.body1.func_78793_a(-8.0F, -5.0F, -4.5F);
        this.body1.func_78790_a(0.0F, 0.0F, 0.0F, 16, 5, 9, 0.0F);
        this.body2 = new ModelRenderer(this, 0, 33);
        this.body2.func_78793_a(-1.0F, -9.0F, -0.5F);
        this.body2.func_78790_a(0.0F, 0.0F, 0.0F, 18, 9, 10, 0.0F);
        this.armrf4 = new ModelRenderer(this, 0, 0);
        this.armrf4.field_78809_i = true;
        this.armrf4.func_78793_a(4.0F, 13.7F, 3.0F);
        this.armrf4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.armrf4, 0.0F, 0.0F, 0.17453292F);
        this.armlf4 = new ModelRenderer(this, 0, 0);
        this.armlf4.func_78793_a(4.0F, 13.7F, 3.0F);
        this.armlf4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.armlf4, 0.0F, 0.0F, 0.17453292F);
        this.head = new ModelRenderer(this, 24, 17);
        this.head.func_78793_a(-4.0F, -33.0F, -4.0F);
        this.head.func_78790_a(0.0F, 0.0F, 0.0F, 8, 8, 8, 0.0F);
        this.legl2 = new ModelRenderer(this, 46, 34);
        this.legl2.func_78793_a(-1.5F, 8.0F, 0.0F);
        this.legl2.func_78790_a(-2.0F, 0.0F, -5.0F, 6, 3, 6, 0.0F);
        this.setRotateAngle(this.legl2, 0.17453292F, 0.0F, 0.0F);
        this.armlf3 = new ModelRenderer(this, 0, 0);
        this.armlf3.func_78793_a(4.0F, 13.7F, 1.0F);
        this.armlf3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.armlf3, 0.0F, 0.0F, 0.17453292F);
        this.legr1 = new ModelRenderer(this, 106, 20);
        this.legr1.field_78809_i = true;
        this.legr1.func_78793_a(1.5F, 10.0F, 1.0F);
        this.legr1.func_78790_a(-3.0F, -2.0F, -3.0F, 5, 12, 5, 0.0F);
        this.setRotateAngle(this.legr1, -0.5235988F, 0.0F, 0.0F);
        this.legr2 = new ModelRenderer(this, 46, 34);
        this.legr2.field_78809_i = true;
        this.legr2.func_78793_a(-1.5F, 8.0F, 0.0F);
        this.legr2.func_78790_a(-2.0F, 0.0F, -5.0F, 6, 3, 6, 0.0F);
        this.setRotateAngle(this.legr2, 0.17453292F, 0.0F, 0.0F);
        this.legright = new ModelRenderer(this, 68, 0);
        this.legright.field_78809_i = true;
        this.legright.func_78793_a(-5.4F, -8.0F, -1.0F);
        this.legright.func_78790_a(-2.0F, 0.0F, -2.0F, 6, 11, 6, 0.0F);
        this.setRotateAngle(this.legright, 0.34906584F, 0.0F, 0.0F);
        this.arml1 = new ModelRenderer(this, 85, 45);
        this.arml1.func_78793_a(0.5F, 11.5F, 1.1F);
        this.arml1.func_78790_a(0.0F, 0.0F, 0.0F, 5, 14, 5, 0.0F);
        this.setRotateAngle(this.arml1, -0.43633232F, 0.0F, 0.0F);
        this.legl1 = new ModelRenderer(this, 106, 20);
        this.legl1.func_78793_a(1.5F, 10.0F, 1.0F);
        this.legl1.func_78790_a(-3.0F, -2.0F, -3.0F, 5, 12, 5, 0.0F);
        this.setRotateAngle(this.legl1, -0.5235988F, 0.0F, 0.0F);
        this.armrf2 = new ModelRenderer(this, 0, 0);
        this.armrf2.field_78809_i = true;
        this.armrf2.func_78793_a(0.0F, 13.7F, 3.0F);
        this.armrf2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.armrf2, 0.0F, 0.0F, -0.17453292F);
        this.armrf3 = new ModelRenderer(this, 0, 0);
        this.armrf3.field_78809_i = true;
        this.armrf3.func_78793_a(4.0F, 13.7F, 1.0F);
        this.armrf3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.armrf3, 0.0F, 0.0F, 0.17453292F);
        this.legleft = new ModelRenderer(this, 68, 0);
        this.legleft.func_78793_a(3.4F, -8.0F, -1.0F);
        this.legleft.func_78790_a(-2.0F, 0.0F, -2.0F, 6, 11, 6, 0.0F);
        this.setRotateAngle(this.legleft, 0.34906584F, 0.0F, 0.0F);
        this.armlf1 = new ModelRenderer(this, 0, 0);
        this.armlf1.func_78793_a(0.0F, 13.7F, 1.0F);
        this.armlf1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.armlf1, 0.0F, 0.0F, -0.17453292F);
        // Each upper arm holds its forearm, which holds four cubes; bodyBottom holds body1, which
        // holds body2; each upper leg holds two parts in sequence. Only roots are drawn, so a
        // missing link drops that part from view.
        this.armright.func_78792_a(this.armr1);
        this.armr1.func_78792_a(this.armrf1);
        this.arml1.func_78792_a(this.armlf2);
        this.bodyBottom.func_78792_a(this.body1);
        this.body1.func_78792_a(this.body2);
        this.armr1.func_78792_a(this.armrf4);
        this.arml1.func_78792_a(this.armlf4);
        this.legl1.func_78792_a(this.legl2);
        this.arml1.func_78792_a(this.armlf3);
        this.legright.func_78792_a(this.legr1);
        this.legr1.func_78792_a(this.legr2);
        this.armleft.func_78792_a(this.arml1);
        this.legleft.func_78792_a(this.legl1);
        this.armr1.func_78792_a(this.armrf2);
        this.armr1.func_78792_a(this.armrf3);
        this.arml1.func_78792_a(this.armlf1);
    }

    /**
     * Renders the model of the mob.
     */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The push and pop bracket the scale so it does not carry over to later drawing; with
        // modelScale 0.5 the factor is 1/0.5 = 2, doubling every part's size and pivot offset.
        GlStateManager.func_179094_E();
        GlStateManager.func_179139_a(1.0 / modelScale[0], 1.0 / modelScale[1], 1.0 / modelScale[2]);
        this.armright.func_78785_a(scale);
        this.armleft.func_78785_a(scale);
        this.bodyBottom.func_78785_a(scale);
        this.head.func_78785_a(scale);
        this.legright.func_78785_a(scale);
        this.legleft.func_78785_a(scale);
        GlStateManager.func_179121_F();
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        // Upper legs swing on a period-13 triangle wave around a rest pitch of 0.5, mirrored by
        // sign; with limbSwing 0 and limbSwingAmount 1 the wave is 1, so legleft is -0.8 and
        // legright 1.8.
        this.legleft.field_78795_f = -1.3F * this.rotateArm(limbSwing, 13.0F) * limbSwingAmount + 0.5F;
        this.legright.field_78795_f = 1.3F * this.rotateArm(limbSwing, 13.0F) * limbSwingAmount + 0.5F;;
        // These read the upper-leg angles just written, so they must follow them: subtract the 0.5
        // rest, scale by 0.8, offset by -1. In the example legr1 is 0.04 and legl1 -2.04; at rest
        // both are -1.0.
        this.legr1.field_78795_f = 0.8F*(this.legright.field_78795_f - 0.5F) - 1.0F;
        this.legl1.field_78795_f = 0.8F*(this.legleft.field_78795_f - 0.5F) - 1.0F;
        // End parts amplify by 1.4 around 0.5 and are floored at 0.2: in the example legl2
        // computes to -1.32 and is clamped to 0.2, while legr2 is 2.32.
        this.legl2.field_78795_f = Math.max(1.4F*(this.legleft.field_78795_f - 0.5F) + 0.5F, 0.2F);
        this.legr2.field_78795_f = Math.max(1.4F*(this.legright.field_78795_f - 0.5F) + 0.5F, 0.2F);
        this.legleft.field_78796_g = 0.0F;
        this.legright.field_78796_g = 0.0F;
    }

	@Override
	public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTickTime) {
        // For entities without IAttackTimer no arm angle is written, so the arms keep their last
        // values.
        if (entity instanceof IAttackTimer) {
            int i = ((IAttackTimer) entity).getAttackTimer2();

            if (i > 0) {
                // During an attack only the right upper arm and its forearm move, on a period-30
                // wave: at i minus partialTickTime of 30 the pitch is -0.5 and at 15 it is -3.5.
                this.armright.field_78795_f = -2.0F + 1.5F * this.rotateArm(((float) i - partialTickTime), 30.0F);
                this.armr1.field_78795_f = -2.0F + 1.5F * this.rotateArm(((float) i - partialTickTime), 30.0F);
            } else {
                // Otherwise the upper arms swing opposite each other on the legs' period-13 wave,
                // biased by -0.2 and scaled by 0.2 times limbSwingAmount; with limbSwing 0 and
                // limbSwingAmount 1 the right gets 0.26 and the left -0.34.
                this.armright.field_78795_f = (-0.2F + 1.5F * this.rotateArm(limbSwing, 13.0F)) * limbSwingAmount * 0.2F;
                this.armleft.field_78795_f = (-0.2F - 1.5F * this.rotateArm(limbSwing, 13.0F)) * limbSwingAmount * 0.2F;
            }
        }
	}

	private float rotateArm(float value, float period) {
        // value modulo period is shifted by half a period, folded with abs and normalised, so with
        // period 13 the result is 1 at 0, 0 at 3.25 and -1 at 6.5. Negative input keeps its sign
        // under Java's remainder and leaves [-1, 1].
        return (Math.abs(value % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }
}
