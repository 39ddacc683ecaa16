/*
 * Builds a 38-part block model from eight root parts and animates it. The constructor creates
 * every part and attaches 30 of them, through func_78792_a, under four of the roots: head1, body1,
 * armleft and armleft_1. func_78088_a passes f5 to each root's func_78785_a inside a
 * GlStateManager block scaled by the reciprocals of modelScale. func_78086_a writes only the two
 * arm roots: it uses a triangle wave from fct_rotate while an IAttackTimer entity's second timer
 * is positive, and limb swing values otherwise. func_78087_a writes only head1 and the four legs.
 * Because the two animation methods touch disjoint parts, the order in which they are called does
 * not change the values they set.
 */
package valneza.shadowlands.entity.model;

import valneza.shadowlands.entity.base.IAttackTimer;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;

/**
 * Every ModelRenderer field is public, so code elsewhere can change any part after construction.
 */
public class ModelShadowExecutor extends ModelBase {

    /**
     * func_78088_a uses each entry as a reciprocal, so a larger value draws the model smaller: 0.4
     * gives a factor of 2.5 and 0.5 gives 2.0. The array is public and not final, so it can be
     * replaced or edited at runtime, and a zero entry makes that factor Infinity.
     */
    public double[] modelScale = {0.4D,0.4D,0.4D};

    /**
     * These eight are the roots. Only they are passed to func_78785_a in func_78088_a, and only
     * they receive animation values.
     */
    public ModelRenderer leg1;
    public ModelRenderer armleft_1;
    public ModelRenderer armleft;
    public ModelRenderer leg4;
    public ModelRenderer leg2;
    public ModelRenderer body1;
    public ModelRenderer leg3;
    public ModelRenderer head1;
    /**
     * The remaining fields are children: five under armleft_1, five under armleft, six under body1
     * and fourteen under head1, all attached at the end of the constructor.
     */
    public ModelRenderer armleft_1Child;
    public ModelRenderer armleft_1Child_1;
    public ModelRenderer armleft_1Child_2;
    public ModelRenderer armleft_1Child_3;
    public ModelRenderer armleft_1Child_4;
    public ModelRenderer armleftChild;
    public ModelRenderer armleftChild_1;
    public ModelRenderer armleftChild_2;
    public ModelRenderer armleftChild_3;
    public ModelRenderer armleftChild_4;
    public ModelRenderer body1Child;
    public ModelRenderer body1Child_1;
    public ModelRenderer body1Child_2;
    public ModelRenderer body1Child_3;
    public ModelRenderer body1Child_4;
    public ModelRenderer body1Child_5;
    public ModelRenderer head1Child;
    public ModelRenderer head1Child_1;
    public ModelRenderer head1Child_2;
    public ModelRenderer head1Child_3;
    public ModelRenderer head1Child_4;
    public ModelRenderer head1Child_5;
    public ModelRenderer head1Child_6;
    public ModelRenderer head1Child_7;
    public ModelRenderer head1Child_8;
    public ModelRenderer head1Child_9;
    public ModelRenderer head1Child_10;
    public ModelRenderer head1Child_11;
    public ModelRenderer head1Child_12;
    public ModelRenderer head1Child_13;

    public ModelShadowExecutor()
    {
        this.field_78090_t = 128;
        this.field_78089_u = 128;

        // Every part is created and configured before any linking happens, so each func_78792_a
        // call in the block below finds a non-null field. The two integers in each ModelRenderer
        // constructor call are texture offsets, and parts sharing them, such as the four legs at
        // 0, 16, use the same area of the texture.
        this.body1Child_3 = new ModelRenderer(this, 103, 1);
        this.body1Child_3.func_78793_a(7.0F, -12.0F, 0.0F);
        this.body1Child_3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 6, 6, 0.0F);
        this.head1Child_3 = new ModelRenderer(this, 0, 69);
        this.head1Child_3.func_78793_a(-3.0F, -15.0F, -4.0F);
        this.head1Child_3.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 6, 0.0F);
        // The 1 by 6 by 1 pieces at offset 5, 47 occur eight times, four under each arm root.
        // Within one arm they differ only in the first and third values given to func_78793_a,
        // each 0 or 3, which covers all four combinations.
        this.armleft_1Child_4 = new ModelRenderer(this, 5, 47);
        this.armleft_1Child_4.field_78809_i = true;
        this.armleft_1Child_4.func_78793_a(3.0F, 5.0F, 3.0F);
        this.armleft_1Child_4.func_78790_a(-1.0F, -1.0F, -2.0F, 1, 6, 1, 0.0F);
        this.head1Child_6 = new ModelRenderer(this, 65, 72);
        this.head1Child_6.func_78793_a(2.0F, -9.0F, 6.0F);
        this.head1Child_6.func_78790_a(-4.0F, -8.0F, -4.0F, 2, 1, 1, 0.0F);
        this.armleft_1Child_2 = new ModelRenderer(this, 5, 47);
        this.armleft_1Child_2.field_78809_i = true;
        this.armleft_1Child_2.func_78793_a(0.0F, 5.0F, -0.0F);
        this.armleft_1Child_2.func_78790_a(-1.0F, -1.0F, -2.0F, 1, 6, 1, 0.0F);
        this.armleftChild_2 = new ModelRenderer(this, 18, 50);
        this.armleftChild_2.func_78793_a(0.0F, 4.0F, -1.0F);
        this.armleftChild_2.func_78790_a(0.0F, 0.0F, 0.0F, 2, 3, 2, 0.0F);
        this.body1Child_5 = new ModelRenderer(this, 58, 3);
        this.body1Child_5.func_78793_a(0.0F, -3.0F, 0.0F);
        this.body1Child_5.func_78790_a(-4.0F, 0.0F, -2.0F, 10, 1, 9, 0.0F);
        this.body1Child_1 = new ModelRenderer(this, 103, 1);
        this.body1Child_1.func_78793_a(-6.0F, -12.0F, 0.0F);
        this.body1Child_1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 6, 6, 0.0F);
        this.body1Child_4 = new ModelRenderer(this, 77, 16);
        this.body1Child_4.func_78793_a(-1.0F, -12.0F, 0.0F);
        this.body1Child_4.func_78790_a(-4.0F, 0.0F, -3.0F, 12, 9, 11, 0.0F);
        this.armleftChild_4 = new ModelRenderer(this, 5, 47);
        this.armleftChild_4.field_78809_i = true;
        this.armleftChild_4.func_78793_a(0.0F, 5.0F, 3.0F);
        this.armleftChild_4.func_78790_a(-1.0F, -1.0F, -2.0F, 1, 6, 1, 0.0F);
        // The four legs share one box and one texture offset. They differ only in the first and
        // third func_78793_a values, -4 or 4 and 3 or -4. func_78087_a pairs leg1 with leg2 and
        // leg3 with leg4, which are exactly the pairs sharing a first value.
        this.leg3 = new ModelRenderer(this, 0, 16);
        this.leg3.func_78793_a(4.0F, 2.0F, 3.0F);
        this.leg3.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F);
        this.leg1 = new ModelRenderer(this, 0, 16);
        this.leg1.func_78793_a(-4.0F, 2.0F, 3.0F);
        this.leg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F);
        this.armleftChild_1 = new ModelRenderer(this, 5, 47);
        this.armleftChild_1.field_78809_i = true;
        this.armleftChild_1.func_78793_a(0.0F, 5.0F, -0.0F);
        this.armleftChild_1.func_78790_a(-1.0F, -1.0F, -2.0F, 1, 6, 1, 0.0F);
        // armleft_1 and armleft are built identically except for the first func_78793_a value: -10
        // for armleft_1 and 8 for armleft.
        this.armleft_1 = new ModelRenderer(this, 1, 34);
        this.armleft_1.field_78809_i = true;
        this.armleft_1.func_78793_a(-10.0F, -10.0F, 0.0F);
        this.armleft_1.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 6, 4, 0.0F);
        this.leg2 = new ModelRenderer(this, 0, 16);
        this.leg2.func_78793_a(-4.0F, 2.0F, -4.0F);
        this.leg2.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F);
        this.body1Child_2 = new ModelRenderer(this, 28, 2);
        this.body1Child_2.func_78793_a(1.0F, -2.0F, 1.0F);
        this.body1Child_2.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 2, 7, 0.0F);
        this.head1Child_4 = new ModelRenderer(this, 109, 66);
        this.head1Child_4.func_78793_a(5.0F, -9.0F, 1.0F);
        this.head1Child_4.func_78790_a(-4.0F, -8.0F, -4.0F, 2, 3, 2, 0.0F);
        this.head1Child_12 = new ModelRenderer(this, 90, 66);
        this.head1Child_12.func_78793_a(0.0F, -10.0F, 2.0F);
        this.head1Child_12.func_78790_a(-4.0F, -8.0F, -4.0F, 1, 1, 1, 0.0F);
        this.armleft = new ModelRenderer(this, 1, 34);
        this.armleft.field_78809_i = true;
        this.armleft.func_78793_a(8.0F, -10.0F, 0.0F);
        this.armleft.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 6, 4, 0.0F);
        this.leg4 = new ModelRenderer(this, 0, 16);
        this.leg4.func_78793_a(4.0F, 2.0F, -4.0F);
        this.leg4.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F);
        this.head1Child_2 = new ModelRenderer(this, 90, 66);
        this.head1Child_2.func_78793_a(0.0F, -8.0F, 5.0F);
        this.head1Child_2.func_78790_a(-4.0F, -8.0F, -4.0F, 1, 2, 1, 0.0F);
        this.head1Child_5 = new ModelRenderer(this, 90, 66);
        this.head1Child_5.func_78793_a(4.0F, -8.0F, -2.0F);
        this.head1Child_5.func_78790_a(-4.0F, -8.0F, -4.0F, 1, 4, 1, 0.0F);
        this.head1Child_7 = new ModelRenderer(this, 109, 66);
        this.head1Child_7.func_78793_a(2.0F, -8.0F, 6.0F);
        this.head1Child_7.func_78790_a(-4.0F, -8.0F, -4.0F, 2, 2, 2, 0.0F);
        // head1Child_9 and head1Child share texture offset 109, 45 and identical box values. They
        // differ in the first func_78793_a value, -1 against 6, and only head1Child_9 sets
        // field_78809_i.
        this.head1Child_9 = new ModelRenderer(this, 109, 45);
        this.head1Child_9.field_78809_i = true;
        this.head1Child_9.func_78793_a(-1.0F, -6.0F, 0.0F);
        this.head1Child_9.func_78790_a(-4.0F, -8.0F, -4.0F, 1, 5, 6, 0.0F);
        this.armleftChild = new ModelRenderer(this, 5, 47);
        this.armleftChild.field_78809_i = true;
        this.armleftChild.func_78793_a(3.0F, 5.0F, -0.0F);
        this.armleftChild.func_78790_a(-1.0F, -1.0F, -2.0F, 1, 6, 1, 0.0F);
        this.body1Child = new ModelRenderer(this, 19, 16);
        this.body1Child.func_78793_a(0.0F, -13.0F, 0.0F);
        this.body1Child.func_78790_a(-4.0F, 0.0F, -2.0F, 10, 1, 9, 0.0F);
        this.head1 = new ModelRenderer(this, 41, 45);
        this.head1.func_78793_a(1.0F, -7.0F, 0.0F);
        this.head1.func_78790_a(-4.0F, -8.0F, -4.0F, 6, 1, 7, 0.0F);
        this.body1 = new ModelRenderer(this, 19, 16);
        this.body1.func_78793_a(-1.0F, -1.0F, -3.0F);
        this.body1.func_78790_a(-4.0F, 0.0F, -2.0F, 10, 3, 9, 0.0F);
        this.armleft_1Child_3 = new ModelRenderer(this, 5, 47);
        this.armleft_1Child_3.field_78809_i = true;
        this.armleft_1Child_3.func_78793_a(3.0F, 5.0F, -0.0F);
        this.armleft_1Child_3.func_78790_a(-1.0F, -1.0F, -2.0F, 1, 6, 1, 0.0F);
        this.head1Child = new ModelRenderer(this, 109, 45);
        this.head1Child.func_78793_a(6.0F, -6.0F, 0.0F);
        this.head1Child.func_78790_a(-4.0F, -8.0F, -4.0F, 1, 5, 6, 0.0F);
        this.head1Child_10 = new ModelRenderer(this, 90, 66);
        this.head1Child_10.func_78793_a(5.0F, -10.0F, 2.0F);
        this.head1Child_10.func_78790_a(-4.0F, -8.0F, -4.0F, 1, 1, 1, 0.0F);
        this.armleftChild_3 = new ModelRenderer(this, 5, 47);
        this.armleftChild_3.field_78809_i = true;
        this.armleftChild_3.func_78793_a(3.0F, 5.0F, 3.0F);
        this.armleftChild_3.func_78790_a(-1.0F, -1.0F, -2.0F, 1, 6, 1, 0.0F);
        this.head1Child_11 = new ModelRenderer(this, 75, 45);
        this.head1Child_11.func_78793_a(0.0F, -6.0F, -1.0F);
        this.head1Child_11.func_78790_a(-4.0F, -8.0F, -4.0F, 6, 6, 9, 0.0F);
        this.head1Child_8 = new ModelRenderer(this, 90, 66);
        this.head1Child_8.func_78793_a(1.0F, -8.0F, -2.0F);
        this.head1Child_8.func_78790_a(-4.0F, -8.0F, -4.0F, 1, 4, 1, 0.0F);
        this.armleft_1Child = new ModelRenderer(this, 5, 47);
        this.armleft_1Child.field_78809_i = true;
        this.armleft_1Child.func_78793_a(0.0F, 5.0F, 3.0F);
        this.armleft_1Child.func_78790_a(-1.0F, -1.0F, -2.0F, 1, 6, 1, 0.0F);
        this.armleft_1Child_1 = new ModelRenderer(this, 18, 50);
        this.armleft_1Child_1.func_78793_a(0.0F, 4.0F, -1.0F);
        this.armleft_1Child_1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 3, 2, 0.0F);
        this.head1Child_13 = new ModelRenderer(this, 90, 66);
        this.head1Child_13.func_78793_a(5.0F, -8.0F, 5.0F);
        this.head1Child_13.func_78790_a(-4.0F, -8.0F, -4.0F, 1, 2, 1, 0.0F);
        this.head1Child_1 = new ModelRenderer(this, 109, 66);
        this.head1Child_1.func_78793_a(-1.0F, -9.0F, 1.0F);
        this.head1Child_1.func_78790_a(-4.0F, -8.0F, -4.0F, 2, 3, 2, 0.0F);
        // Each of the thirty child fields is passed here exactly once, to one of the four parents.
        // None of them is also passed to func_78785_a in func_78088_a.
        this.body1.func_78792_a(this.body1Child_3);
        this.head1.func_78792_a(this.head1Child_3);
        this.armleft_1.func_78792_a(this.armleft_1Child_4);
        this.head1.func_78792_a(this.head1Child_6);
        this.armleft_1.func_78792_a(this.armleft_1Child_2);
        this.armleft.func_78792_a(this.armleftChild_2);
        this.body1.func_78792_a(this.body1Child_5);
        this.body1.func_78792_a(this.body1Child_1);
        this.body1.func_78792_a(this.body1Child_4);
        this.armleft.func_78792_a(this.armleftChild_4);
        this.armleft.func_78792_a(this.armleftChild_1);
        this.body1.func_78792_a(this.body1Child_2);
        this.head1.func_78792_a(this.head1Child_4);
        this.head1.func_78792_a(this.head1Child_12);
        this.head1.func_78792_a(this.head1Child_2);
        this.head1.func_78792_a(this.head1Child_5);
        this.head1.func_78792_a(this.head1Child_7);
        this.head1.func_78792_a(this.head1Child_9);
        this.armleft.func_78792_a(this.armleftChild);
      this.body1.func_78792_a(this.body1Child);
      this.armleft_1.func_78792_a(this.armleft_1Child_3);
        this.head1.func_78792_a(this.head1Child);
        this.head1.func_78792_a(this.head1Child_10);
        this.armleft.func_78792_a(this.armleftChild_3);
        this.head1.func_78792_a(this.head1Child_11);
        this.head1.func_78792_a(this.head1Child_8);
        this.armleft_1.func_78792_a(this.armleft_1Child);
        this.armleft_1.func_78792_a(this.armleft_1Child_1);
        this.head1.func_78792_a(this.head1Child_13);
        this.head1.func_78792_a(this.head1Child_1);

    }

    /**
     * Of the six float parameters only f5 is read, and it goes unchanged to each root's
     * func_78785_a. The GlStateManager calls at the start and end bracket all eight roots, so the
     * modelScale factor applies to them and to nothing drawn outside this method.
     */
    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        GlStateManager.func_179094_E();
        // With the default modelScale each axis gets 1 / 0.4 = 2.5. The division is done in
        // double, so a zero entry yields Infinity rather than an exception.
        GlStateManager.func_179139_a(1/modelScale[0], 1/modelScale[1], 1/modelScale[2]);
        this.leg1.func_78785_a(f5);
        this.leg2.func_78785_a(f5);
        this.leg4.func_78785_a(f5);
        this.head1.func_78785_a(f5);
        this.body1.func_78785_a(f5);
        this.armleft.func_78785_a(f5);
        this.leg3.func_78785_a(f5);
        this.armleft_1.func_78785_a(f5);
        GlStateManager.func_179121_F();
    }

    /**
     * Swings both arms while the entity's attack timer runs, otherwise swings them with the walk cycle.
     */
    @Override
    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks)
    {
        // An entity that does not implement IAttackTimer runs neither branch, so both arm values
        // stay as this model last set them.
        if(entity instanceof IAttackTimer){
            // Only getAttackTimer2 is read. Being an int, any value of 1 or more takes the attack
            // branch, and zero or below takes the limb swing branch.
            int leftAttack = ((IAttackTimer) entity).getAttackTimer2();
            if(leftAttack > 0){
                // Subtracting partialTicks makes the counter move between whole timer values. With
                // fct_rotate in -1 to 1 the result spans -3.5 to -0.5: a timer of 10 with
                // partialTicks 0 gives -2 + 1.5 * 1 = -0.5, and a timer of 5 gives -2 + 1.5 * -1 =
                // -3.5. A counter of -5 makes fct_rotate return 3, giving 2.5.
                armleft_1.field_78795_f = -2.0f + 1.5f * fct_rotate(leftAttack - partialTicks, 10f);
                // armleft gets the same expression, so while the timer is positive both arms hold
                // equal values.
                armleft.field_78795_f = -2.0f + 1.5f * fct_rotate(leftAttack - partialTicks, 10f);
            }else {
                // armleft multiplies the func_76134_b result by -1 and armleft_1 by 1, so the two
                // arm values are always negatives of each other, scaled by limbSwingAmount. If
                // func_76134_b returns 0.8 with limbSwingAmount 0.5, armleft gets -0.4 and
                // armleft_1 gets 0.4. The argument here is limbSwing * 1.0 against limbSwing *
                // 0.6662 for the legs, so it advances about 1.5 times as fast.
                armleft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
                armleft_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            }
        }

    }

    /**
     * Sets the head and leg rotation angles.
     */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
    {
        // Dividing by 180 / pi converts degrees to radians, so both results are in radians: a
        // netHeadYaw of 90 gives about 1.5708.
        float headDegreeY = netHeadYaw / (180F / (float)Math.PI);
        float headDegreeX = headPitch / (180F / (float)Math.PI);

        // Yaw goes to field_78796_g and pitch to field_78795_f, the same two fields setRotateAngle
        // fills from y and x.
        this.head1.field_78796_g = headDegreeY;
        this.head1.field_78795_f = headDegreeX;

        // The factors 2.0F * 0.5F multiply to 1, so the scale is just limbSwingAmount. leg1 and
        // leg2 use one expression and leg3 and leg4 another, which differ only by pi added to the
        // func_76134_b argument for leg1 and leg2.
        leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
    }

    /**
     * Helper function to set the rotation of model parts.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        // x, y and z go into field_78795_f, field_78796_g and field_78808_h of the given part, in
        // that order. A null part throws NullPointerException at this first write.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    // Triangle wave of period period, ranging from -1 to 1
    private float fct_rotate(float counter, float period)
    {
        // Worked values with period = 10: a counter of 10 gives (|0 - 5| - 2.5) / 2.5 = 1, a counter
        // of 7.5 gives 0, and a counter of 5 gives -1. Java % keeps the sign of the counter, so a
        // negative counter leaves this range: -5 gives (|-5 - 5| - 2.5) / 2.5 = 3. A period of zero
        // yields NaN.
        return (Math.abs(counter % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }
}
