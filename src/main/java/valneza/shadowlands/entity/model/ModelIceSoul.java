/*
 * Builds a humanoid on a 64 by 64 texture whose head carries three small cubes and whose legs each
 * carry a thin slab, and animates it in two passes. The render method runs the rotation pass
 * first, where the head follows yaw and pitch and the legs swing in opposite phase, and then draws
 * the six root parts; attached cubes are drawn through their parents. func_78086_a sets arm pitch,
 * from the attack timer for IAttackTimer entities or otherwise from the walk cycle.
 */
package valneza.shadowlands.entity.model;

import valneza.shadowlands.entity.base.IAttackTimer;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelIceSoul extends ModelBase {
    public ModelRenderer legLeft;
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer armLeft;
    public ModelRenderer legRight;
    public ModelRenderer armRight;
    public ModelRenderer ll1;
    public ModelRenderer eye1;
    public ModelRenderer eye2;
    public ModelRenderer eye3;
    public ModelRenderer lr1;

    public ModelIceSoul() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, -2.0F, 0.0F);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.legRight = new ModelRenderer(this, 0, 16);
        this.legRight.func_78793_a(-1.9F, 12.0F, 0.1F);
        this.legRight.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.eye3 = new ModelRenderer(this, 28, 0);
        this.eye3.field_78809_i = true;
        this.eye3.func_78793_a(-2.0F, -5.0F, -5.0F);
        this.eye3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        this.legLeft = new ModelRenderer(this, 0, 16);
        this.legLeft.field_78809_i = true;
        this.legLeft.func_78793_a(1.9F, 12.0F, 0.1F);
        this.legLeft.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.ll1 = new ModelRenderer(this, 9, 35);
        this.ll1.func_78793_a(-2.0F, -1.0F, -2.0F);
        this.ll1.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(-1.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-4.0F, -1.0F, -2.0F, 10, 12, 4, 0.0F);
        this.armLeft = new ModelRenderer(this, 48, 16);
        this.armLeft.field_78809_i = true;
        this.armLeft.func_78793_a(6.0F, 1.0F, -0.0F);
        this.armLeft.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.lr1 = new ModelRenderer(this, 9, 35);
        this.lr1.func_78793_a(-2.0F, -1.0F, -2.0F);
        this.lr1.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);
        this.armRight = new ModelRenderer(this, 48, 16);
        this.armRight.func_78793_a(-8.0F, 1.0F, -0.0F);
        this.armRight.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.eye1 = new ModelRenderer(this, 34, 0);
        this.eye1.func_78793_a(-1.0F, -6.0F, -5.0F);
        this.eye1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 4, 1, 0.0F);
        this.eye2 = new ModelRenderer(this, 28, 0);
        this.eye2.func_78793_a(1.0F, -5.0F, -5.0F);
        this.eye2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        // Linking the small cubes and slabs as children makes them follow the head and leg
        // rotations; the render method draws only root parts, so a cube left unlinked would not be
        // drawn at all.
        this.head.func_78792_a(this.eye3);
        this.legLeft.func_78792_a(this.ll1);
        this.legRight.func_78792_a(this.lr1);
        this.head.func_78792_a(this.eye1);
        this.head.func_78792_a(this.eye2);
    }

    /**
     * Renders the model of the mob.
     */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Angles are recomputed before drawing so this frame uses the current yaw, pitch and walk
        // values; arm angles set by func_78086_a are left untouched here.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.legLeft.func_78785_a(scale);
        this.armRight.func_78785_a(scale);
        this.legRight.func_78785_a(scale);
        this.body.func_78785_a(scale);
        this.armLeft.func_78785_a(scale);
        this.head.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    //在这里设置动作.移动,头部...

    /**
     * Sets the model's various rotation angles. For bipeds, par1 and par2 are used for animating the movement of arms
     * and legs, where par1 represents the time(so that arms and legs swing back and forth) and par2 represents how
     * "far" arms and legs can swing at most.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        // Yaw and pitch arrive in degrees and are divided by degrees per radian, so a yaw of 90
        // becomes about 1.571.
        this.head.field_78796_g = netHeadYaw / 57.295776F;
        this.head.field_78795_f = headPitch / 57.295776F;
        // The extra pi in the left leg's phase puts the legs opposite each other; 2.0F times 0.5F
        // cancels, so the peak swing equals limbSwingAmount.
        this.legLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        this.legRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
    }

    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTickTime)
    {
        // Starting at 0 sends entities without IAttackTimer into the walk branch.
        int i = 0;

        if (entity instanceof IAttackTimer)
        {
            i = ((IAttackTimer) entity).getAttackTimer2();
        }

        if (i > 0)
        {
            // While the timer runs, both arms follow one period-10 wave: at i minus
            // partialTickTime of 10 the wave is 1 and the pitch -0.5, at 5 it is -1 and the pitch
            // -3.5.
            this.armLeft.field_78795_f = -2.0F + 1.5F * this.fct_rotate(((float) i - partialTickTime), 10.0F);
            this.armRight.field_78795_f = -2.0F + 1.5F * this.fct_rotate(((float) i - partialTickTime), 10.0F);
        }
        else
        {
            // Out of attack the arms swing opposite each other with amplitude limbSwingAmount.
            this.armLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.armRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }

    private float fct_rotate(float value, float period)
    {
        // Triangle wave in [-1, 1] for non-negative input: with period 10, value 0 gives
        // (|0-5|-2.5)/2.5 = 1, 2.5 gives 0 and 5 gives -1. Java's remainder keeps the sign, so
        // negative input leaves that range.
        return (Math.abs(value % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }
}
