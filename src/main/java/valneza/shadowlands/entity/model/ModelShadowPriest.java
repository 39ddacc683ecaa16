/*
 * Builds a client-side box model of a robed, helmeted figure and poses it on each draw. The
 * constructor creates every part once, gives the three arm pieces one shared fixed angle and hands
 * all eighteen helm pieces to head through head.func_78792_a, so func_78088_a passes only eight
 * top-level parts to func_78785_a. func_78088_a first calls func_78087_a with its own arguments,
 * which rewrites only the head and leg angles, then draws the parts in a fixed order. No method
 * changes the arm angles after the constructor, so the arms keep their tilt.
 */
package valneza.shadowlands.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelShadowPriest extends ModelBase
{
    /**
     * The only public part; every helm field is handed to it in the constructor, and func_78088_a
     * never names any helm piece, so head is its only reference to them.
     */
    public ModelRenderer head;
    private ModelRenderer armright;
    private ModelRenderer armleft;
    private ModelRenderer armcenter;
    private ModelRenderer legleft;
    private ModelRenderer body;
    private ModelRenderer umhang;
    private ModelRenderer legright;
    private ModelRenderer helm1;
    private ModelRenderer helm2;
    private ModelRenderer helm3;
    private ModelRenderer helm4;
    private ModelRenderer helm5;
    private ModelRenderer helm6;
    private ModelRenderer helm7;
    private ModelRenderer helm8;
    private ModelRenderer helm9;
    private ModelRenderer helm10;
    private ModelRenderer helm11;
    private ModelRenderer helm12;
    private ModelRenderer helm13;
    private ModelRenderer helm14;
    private ModelRenderer helm15;
    private ModelRenderer helm16;
    private ModelRenderer helm17;
    private ModelRenderer helm18;

    public ModelShadowPriest()
    {
    	this.field_78090_t = 64;
    	this.field_78089_u = 128;
        this.helm12 = new ModelRenderer(this, 51, 3);
        this.helm12.func_78793_a(4.0F, -8.0F, 3.0F);
        this.helm12.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 2, 0.0F);
        this.umhang = new ModelRenderer(this, 0, 38);
        this.umhang.func_78793_a(0.0F, 0.0F, 0.0F);
        this.umhang.func_78790_a(-4.0F, 0.0F, -3.0F, 8, 18, 6, 0.5F);
        this.body = new ModelRenderer(this, 16, 20);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-4.0F, 0.0F, -3.0F, 8, 12, 6, 0.0F);
        this.helm5 = new ModelRenderer(this, 26, 83);
        this.helm5.func_78793_a(4.0F, -10.0F, 4.0F);
        this.helm5.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 8, 0.0F);
        // -1.5707963267948966 is -π/2, a quarter turn about y, set once here and never changed by
        // func_78087_a.
        this.setRotateAngle(helm5, 0.0F, -1.5707963267948966F, 0.0F);
        this.helm17 = new ModelRenderer(this, 54, 82);
        this.helm17.func_78793_a(4.0F, -8.0F, -1.0F);
        this.helm17.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 2, 0.0F);
        this.helm15 = new ModelRenderer(this, 54, 12);
        this.helm15.func_78793_a(3.0F, -8.0F, 4.0F);
        this.helm15.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.helm1 = new ModelRenderer(this, 0, 70);
        this.helm1.func_78793_a(-5.0F, -12.0F, -5.0F);
        this.helm1.func_78790_a(0.0F, 0.0F, 0.0F, 10, 2, 10, 0.0F);
        this.helm18 = new ModelRenderer(this, 54, 82);
        // Mirror twin of helm17: same texture offset and box, with the x argument moved from 4 to
        // -5; with a box width of 1 the two cover 4..5 and -5..-4, symmetric about x = 0. The
        // pairs 12/14, 11/13, 6/7 and 8/9 follow the same pattern, with field_78809_i set on the
        // negative-x member.
        this.helm18.field_78809_i = true;
        this.helm18.func_78793_a(-5.0F, -8.0F, -1.0F);
        this.helm18.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 2, 0.0F);
        this.armright = new ModelRenderer(this, 44, 22);
        this.armright.func_78793_a(0.0F, 3.0F, -1.0F);
        this.armright.func_78790_a(-8.0F, -2.0F, -2.0F, 4, 8, 4, 0.0F);
        // armright, armcenter and armleft share the pivot (0, 3, -1) and this same angle. Their
        // boxes span x -8..-4, -4..4 and 4..8, meeting edge to edge, so changing the angle on only
        // one of them would split the block apart.
        this.setRotateAngle(armright, -0.7499679815334047F, 0.0F, 0.0F);
        this.helm10 = new ModelRenderer(this, 52, 50);
        this.helm10.func_78793_a(-1.0F, -10.0F, -5.0F);
        this.helm10.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 1, 0.0F);
        this.helm14 = new ModelRenderer(this, 51, 3);
        this.helm14.field_78809_i = true;
        this.helm14.func_78793_a(-5.0F, -8.0F, 3.0F);
        this.helm14.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 2, 0.0F);
        this.helm11 = new ModelRenderer(this, 51, 3);
        this.helm11.func_78793_a(4.0F, -8.0F, -5.0F);
        this.helm11.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 2, 0.0F);
        this.legright = new ModelRenderer(this, 0, 22);
        this.legright.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.legright.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.helm13 = new ModelRenderer(this, 51, 3);
        this.helm13.field_78809_i = true;
        this.helm13.func_78793_a(-5.0F, -8.0F, -5.0F);
        this.helm13.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 2, 0.0F);
        this.legleft = new ModelRenderer(this, 0, 22);
        this.legleft.field_78809_i = true;
        this.legleft.func_78793_a(2.0F, 12.0F, 0.0F);
        this.legleft.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.helm9 = new ModelRenderer(this, 45, 49);
        this.helm9.field_78809_i = true;
        this.helm9.func_78793_a(-3.0F, -10.0F, -5.0F);
        this.helm9.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.helm7 = new ModelRenderer(this, 36, 53);
        this.helm7.field_78809_i = true;
        this.helm7.func_78793_a(-4.0F, -10.0F, -5.0F);
        this.helm7.func_78790_a(0.0F, 0.0F, 0.0F, 1, 6, 1, 0.0F);
        this.armcenter = new ModelRenderer(this, 40, 38);
        this.armcenter.func_78793_a(0.0F, 3.0F, -1.0F);
        this.armcenter.func_78790_a(-4.0F, 2.0F, -2.0F, 8, 4, 4, 0.0F);
        this.setRotateAngle(armcenter, -0.7499679815334047F, 0.0F, 0.0F);
        this.helm4 = new ModelRenderer(this, 0, 83);
        this.helm4.field_78809_i = true;
        this.helm4.func_78793_a(4.0F, -10.0F, -5.0F);
        this.helm4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 10, 0.0F);
        this.helm6 = new ModelRenderer(this, 36, 53);
        this.helm6.func_78793_a(3.0F, -10.0F, -5.0F);
        this.helm6.func_78790_a(0.0F, 0.0F, 0.0F, 1, 6, 1, 0.0F);
        this.helm16 = new ModelRenderer(this, 43, 12);
        this.helm16.func_78793_a(-4.0F, -8.0F, 4.0F);
        this.helm16.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.armleft = new ModelRenderer(this, 44, 22);
        this.armleft.func_78793_a(0.0F, 3.0F, -1.0F);
        this.armleft.func_78790_a(4.0F, -2.0F, -2.0F, 4, 8, 4, 0.0F);
        this.setRotateAngle(armleft, -0.7499679815334047F, 0.0F, 0.0F);
        this.helm2 = new ModelRenderer(this, 32, 70);
        this.helm2.func_78793_a(-4.0F, -13.0F, -4.0F);
        this.helm2.func_78790_a(0.0F, 0.0F, 0.0F, 8, 1, 8, 0.0F);
        this.helm8 = new ModelRenderer(this, 45, 49);
        this.helm8.func_78793_a(2.0F, -10.0F, -5.0F);
        this.helm8.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.helm3 = new ModelRenderer(this, 0, 83);
        this.helm3.func_78793_a(-5.0F, -10.0F, -5.0F);
        this.helm3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 10, 0.0F);
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_78790_a(-4.0F, -10.0F, -4.0F, 8, 10, 8, 0.0F);
        
        // All eighteen helm pieces are handed to head here; func_78088_a lists only the eight
        // top-level parts, so adding a new helm piece needs only a line in this block.
        this.head.func_78792_a(helm12);
        this.head.func_78792_a(helm5);
        this.head.func_78792_a(helm17);
        this.head.func_78792_a(helm15);
        this.head.func_78792_a(helm1);
        this.head.func_78792_a(helm18);
        this.head.func_78792_a(helm10);
        this.head.func_78792_a(helm14);
        this.head.func_78792_a(helm11);
        this.head.func_78792_a(helm13);
        this.head.func_78792_a(helm9);
        this.head.func_78792_a(helm7);
        this.head.func_78792_a(helm4);
        this.head.func_78792_a(helm6);
        this.head.func_78792_a(helm16);
        this.head.func_78792_a(helm2);
        this.head.func_78792_a(helm8);
        this.head.func_78792_a(helm3);
    }

    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Angles are written before any part is drawn; drawing first would show head and leg
        // angles left over from the previous call.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
    	
        // umhang uses body's box but is 18 tall instead of 12, with 0.5 as the last argument; it
        // is drawn before body.
        this.umhang.func_78785_a(scale);
        this.body.func_78785_a(scale);
        this.armright.func_78785_a(scale);
        this.legright.func_78785_a(scale);
        this.legleft.func_78785_a(scale);
        this.armcenter.func_78785_a(scale);
        this.armleft.func_78785_a(scale);
        this.head.func_78785_a(scale);
    }

    /**
     * Writes x, y and z straight into the part's three angle fields with no conversion;
     * func_78087_a stores radians in the same fields, so callers pass radians, as the -π/2 used
     * for helm5 does.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Recomputes the head and leg angles from scratch on every call. entityIn, ageInTicks and
     * scaleFactor are not read, and the arm angles are left exactly as the constructor set them.
     */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn)
    {
        // Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives about 1.5708, and
        // a headPitch of -45 gives about -0.7854.
        this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
        this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
        // The leg angle is func_76134_b of limbSwing * 0.6662, scaled by 1.4 * 0.5 = 0.7 and by
        // limbSwingAmount. With limbSwingAmount 0, both legs get angle 0 whatever limbSwing is.
        this.legright.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
        // Uses the same expression as legright but with π added inside the call, which offsets the
        // left leg's phase from the right leg's.
        this.legleft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount * 0.5F;
        // Both legs' y angles are reset to 0 on every call, so no leg yaw carries over from one
        // call to the next.
        this.legright.field_78796_g = 0.0F;
        this.legleft.field_78796_g = 0.0F;
    }
}
