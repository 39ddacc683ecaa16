/*
 * Builds and animates a wide, horned golem body for client-side rendering out of textured boxes on
 * a 128 by 256 texture. The constructor creates every box, sets its pivot and rest rotation, and
 * hangs most boxes under six root parts (body, head, two arms, two legs), so that turning a root
 * turns everything attached to it. Each frame the two animation methods write rotation angles into
 * the head, legs and arms. The render method then draws only the six roots, and the attached
 * pieces are drawn through them. The arms move only for entities that implement IAttackTimer: a
 * swing while its timer is positive, and a walk swing otherwise.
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

@SideOnly (Side.CLIENT)
public class ModelGolemWide extends ModelBase {
    // Only these six roots (body, armright, head, armleft, lr2, ll2) are drawn directly; every
    // other field reaches the screen only as a descendant of one of them.
    public ModelRenderer body;
    public ModelRenderer armright;
    public ModelRenderer head;
    public ModelRenderer armleft;
    public ModelRenderer lr2;
    public ModelRenderer ll2;
    public ModelRenderer bodyAlOut;
    public ModelRenderer bodyArIn;
    public ModelRenderer bodyBottom2;
    public ModelRenderer bodyBottom1;
    public ModelRenderer bodyTop2;
    public ModelRenderer bodyTop1;
    public ModelRenderer bodyArOut;
    public ModelRenderer bodyAlIn;
    public ModelRenderer bdHorn1;
    public ModelRenderer bdHorn2;
    public ModelRenderer bdHorn3;
    public ModelRenderer bdHorn4;
    public ModelRenderer armrightPlt;
    public ModelRenderer armrightChild;
    public ModelRenderer arHorn1;
    public ModelRenderer arHorn3;
    public ModelRenderer arHorn4;
    public ModelRenderer arHorn2;
    public ModelRenderer headChild;
    public ModelRenderer headChild_1;
    public ModelRenderer headChild_2;
    public ModelRenderer headHorn1;
    public ModelRenderer headHorn3;
    public ModelRenderer headHorn5;
    public ModelRenderer headHorn7;
    public ModelRenderer headHorn2;
    public ModelRenderer headHorn4;
    public ModelRenderer headHorn6;
    public ModelRenderer headHorn8;
    public ModelRenderer armleftPlt;
    public ModelRenderer armleftChild;
    public ModelRenderer alHorn1;
    public ModelRenderer alHorn3;
    public ModelRenderer alHorn4;
    public ModelRenderer alHorn2;
    public ModelRenderer lr2Child;
    public ModelRenderer lr2Child_1;
    public ModelRenderer ll2Child;
    public ModelRenderer ll2Child_1;

    public ModelGolemWide() {
        // The texture offsets passed to each part below index into this 128 by 256 sheet, so
        // enlarging the model's texture means changing these two values and every offset together.
        this.field_78090_t = 128;
        this.field_78089_u = 256;
        this.bodyTop2 = new ModelRenderer(this, 36, 106);
        this.bodyTop2.func_78793_a(2.0F, -3.0F, 2.0F);
        this.bodyTop2.func_78790_a(-9.0F, -2.0F, -6.0F, 16, 1, 9, 0.0F);
        this.lr2 = new ModelRenderer(this, 0, 108);
        this.lr2.func_78793_a(-7.0F, 12.0F, -1.0F);
        this.lr2.func_78790_a(-3.0F, -3.0F, -3.0F, 9, 2, 8, 0.0F);
        // Tilts the right leg 5 degrees (0.08726646 rad) about Z; the animation only ever writes
        // the X angle, so this splay stays while walking.
        this.setRotateAngle(this.lr2, 0.0F, 0.0F, 0.08726646F);
        this.bodyAlIn = new ModelRenderer(this, 97, 93);
        // Mirroring flips the box's texture so the left-side plate can reuse the same texture
        // offset (97, 93) as bodyArIn.
        this.bodyAlIn.field_78809_i = true;
        // With the box starting 9 units left of this pivot, the plate spans x 11 to 12 in the
        // body's frame, right against the body box's edge at 11; bodyArIn mirrors it at x -10 to
        // -9.
        this.bodyAlIn.func_78793_a(20.0F, -1.0F, 1.0F);
        this.bodyAlIn.func_78790_a(-9.0F, -2.0F, -6.0F, 1, 8, 11, 0.0F);
        this.alHorn3 = new ModelRenderer(this, 0, 135);
        this.alHorn3.field_78809_i = true;
        this.alHorn3.func_78793_a(3.5F, -3.0F, 2.0F);
        this.alHorn3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.bodyBottom2 = new ModelRenderer(this, 51, 70);
        this.bodyBottom2.func_78793_a(1.0F, 12.0F, 0.0F);
        this.bodyBottom2.func_78790_a(-9.0F, -2.0F, -6.0F, 18, 4, 11, 0.0F);
        this.armrightPlt = new ModelRenderer(this, 73, 17);
        this.armrightPlt.func_78793_a(-14.0F, -3.5F, -3.5F);
        this.armrightPlt.func_78790_a(0.0F, 0.0F, 0.0F, 6, 1, 7, 0.0F);
        this.setRotateAngle(this.armrightPlt, 0.0F, 0.0F, -0.08726646F);
        this.bdHorn2 = new ModelRenderer(this, 12, 140);
        this.bdHorn2.func_78793_a(-2.5F, -2.0F, 7.0F);
        this.bdHorn2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        this.arHorn3 = new ModelRenderer(this, 0, 135);
        this.arHorn3.func_78793_a(1.5F, -3.0F, 2.0F);
        this.arHorn3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.lr2Child_1 = new ModelRenderer(this, 0, 90);
        this.lr2Child_1.func_78793_a(0.0F, 2.0F, 0.0F);
        this.lr2Child_1.func_78790_a(-3.0F, -3.0F, -3.0F, 8, 5, 8, 0.0F);
        this.bdHorn4 = new ModelRenderer(this, 28, 143);
        this.bdHorn4.field_78809_i = true;
        this.bdHorn4.func_78793_a(4.5F, -3.0F, 5.0F);
        this.bdHorn4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.armleftChild = new ModelRenderer(this, 100, 137);
        this.armleftChild.func_78793_a(9.0F, 9.0F, -3.0F);
        this.armleftChild.func_78790_a(0.0F, 0.0F, 0.0F, 5, 10, 6, 0.0F);
        // Angles the forearm 15 degrees (0.2617994 rad) about X; only the parent arm's X angle is
        // animated, so this bend rides along with every swing.
        this.setRotateAngle(this.armleftChild, -0.2617994F, 0.0F, 0.0F);
        this.headChild = new ModelRenderer(this, 30, 23);
        this.headChild.func_78793_a(1.0F, 1.0F, 1.0F);
        this.headChild.func_78790_a(-4.0F, -16.0F, -4.5F, 6, 1, 8, 0.0F);
        this.headChild_2 = new ModelRenderer(this, 0, 23);
        this.headChild_2.func_78793_a(1.0F, 8.0F, 1.0F);
        this.headChild_2.func_78790_a(-4.0F, -16.0F, -4.5F, 6, 2, 6, 0.0F);
        this.alHorn1 = new ModelRenderer(this, 0, 125);
        this.alHorn1.field_78809_i = true;
        this.alHorn1.func_78793_a(1.5F, -1.0F, 4.0F);
        this.alHorn1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 1, 2, 0.0F);
        this.arHorn2 = new ModelRenderer(this, 0, 130);
        this.arHorn2.field_78809_i = true;
        this.arHorn2.func_78793_a(0.0F, -4.0F, 0.0F);
        this.arHorn2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.headHorn2 = new ModelRenderer(this, 4, 4);
        this.headHorn2.field_78809_i = true;
        this.headHorn2.func_78793_a(1.0F, -3.0F, 1.0F);
        this.headHorn2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.head = new ModelRenderer(this, 19, 0);
        this.head.func_78793_a(0.0F, -3.0F, -2.0F);
        // The head pivot sits at the top of the torso and the box is drawn 8 to 14 units above it,
        // so yaw and pitch turn the head around its base rather than its centre.
        this.head.func_78790_a(-4.0F, -14.0F, -4.5F, 8, 6, 8, 0.0F);
        this.alHorn2 = new ModelRenderer(this, 0, 130);
        this.alHorn2.func_78793_a(1.0F, -4.0F, 0.0F);
        this.alHorn2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, 0.0F);
        this.headHorn8 = new ModelRenderer(this, 4, 4);
        this.headHorn8.func_78793_a(0.0F, -3.0F, 0.0F);
        this.headHorn8.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.ll2 = new ModelRenderer(this, 0, 108);
        this.ll2.field_78809_i = true;
        this.ll2.func_78793_a(5.0F, 12.0F, -1.0F);
        // The box starts at -4 from pivot 5, giving x 1 to 10, the mirror of lr2's -10 to -1.
        this.ll2.func_78790_a(-4.0F, -3.0F, -3.0F, 9, 2, 8, 0.0F);
        this.setRotateAngle(this.ll2, -0.0F, 0.0F, -0.08726646F);
        this.armright = new ModelRenderer(this, 100, 21);
        this.armright.func_78793_a(-4.0F, -3.0F, 0.0F);
        // The arm box is pushed 13 units left of its pivot at -4, so the arm covers x -17 to -12,
        // matching armleft's 12 to 17 on the other side.
        this.armright.func_78790_a(-13.0F, -3.0F, -3.0F, 5, 14, 6, 0.0F);
        this.bdHorn1 = new ModelRenderer(this, 12, 140);
        this.bdHorn1.field_78809_i = true;
        this.bdHorn1.func_78793_a(3.5F, -2.0F, 7.0F);
        this.bdHorn1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        this.armrightChild = new ModelRenderer(this, 100, 137);
        this.armrightChild.field_78809_i = true;
        this.armrightChild.func_78793_a(-13.0F, 9.0F, -3.0F);
        this.armrightChild.func_78790_a(0.0F, 0.0F, 0.0F, 5, 10, 6, 0.0F);
        this.setRotateAngle(this.armrightChild, -0.2617994F, 0.0F, 0.0F);
        this.arHorn1 = new ModelRenderer(this, 0, 125);
        this.arHorn1.func_78793_a(2.5F, -1.0F, 4.0F);
        this.arHorn1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 1, 2, 0.0F);
        this.headHorn4 = new ModelRenderer(this, 4, 4);
        this.headHorn4.func_78793_a(0.0F, -3.0F, 1.0F);
        this.headHorn4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.armleftPlt = new ModelRenderer(this, 73, 17);
        this.armleftPlt.field_78809_i = true;
        this.armleftPlt.func_78793_a(9.0F, -3.5F, -3.5F);
        this.armleftPlt.func_78790_a(0.0F, 0.0F, 0.0F, 6, 1, 7, 0.0F);
        this.setRotateAngle(this.armleftPlt, 0.0F, 0.0F, 0.08726646F);
        this.ll2Child_1 = new ModelRenderer(this, 0, 71);
        this.ll2Child_1.field_78809_i = true;
        this.ll2Child_1.func_78793_a(2.0F, 6.0F, 1.0F);
        this.ll2Child_1.func_78790_a(-4.0F, -3.0F, -3.0F, 6, 9, 6, 0.0F);
        this.setRotateAngle(this.ll2Child_1, 0.0F, 0.0F, 0.08726646F);
        this.headHorn3 = new ModelRenderer(this, 0, 0);
        this.headHorn3.func_78793_a(2.5F, -16.0F, -5.0F);
        this.headHorn3.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 2, 0.0F);
        this.headHorn5 = new ModelRenderer(this, 0, 0);
        this.headHorn5.field_78809_i = true;
        this.headHorn5.func_78793_a(-4.5F, -16.0F, 2.0F);
        this.headHorn5.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 2, 0.0F);
        this.lr2Child = new ModelRenderer(this, 0, 71);
        this.lr2Child.func_78793_a(1.0F, 6.0F, 1.0F);
        this.lr2Child.func_78790_a(-3.0F, -3.0F, -3.0F, 6, 9, 6, 0.0F);
        this.setRotateAngle(this.lr2Child, 0.0F, 0.0F, -0.08726646F);
        this.ll2Child = new ModelRenderer(this, 0, 90);
        this.ll2Child.field_78809_i = true;
        this.ll2Child.func_78793_a(1.0F, 2.0F, 0.0F);
        this.ll2Child.func_78790_a(-4.0F, -3.0F, -3.0F, 8, 5, 8, 0.0F);
        this.bodyBottom1 = new ModelRenderer(this, 51, 89);
        this.bodyBottom1.func_78793_a(2.0F, 16.0F, 0.0F);
        this.bodyBottom1.func_78790_a(-9.0F, -2.0F, -6.0F, 16, 1, 11, 0.0F);
        this.armleft = new ModelRenderer(this, 100, 47);
        this.armleft.func_78793_a(3.0F, -3.0F, 0.0F);
        // Unlike armright, the box offset here is positive (9), which places the arm on the
        // opposite side of the torso.
        this.armleft.func_78790_a(9.0F, -3.0F, -3.0F, 5, 14, 6, 0.0F);
        this.headHorn1 = new ModelRenderer(this, 0, 0);
        this.headHorn1.field_78809_i = true;
        this.headHorn1.func_78793_a(-4.5F, -16.0F, -5.0F);
        this.headHorn1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 2, 0.0F);
        this.body = new ModelRenderer(this, 0, 40);
        this.body.func_78793_a(-1.0F, -5.0F, -1.0F);
        this.body.func_78790_a(-9.0F, -2.0F, -6.0F, 20, 12, 13, 0.0F);
        // Leans the whole torso 10 degrees (0.17453292 rad) forward; every plate and horn attached
        // to body inherits this lean because children draw in the parent's rotated frame.
        this.setRotateAngle(this.body, 0.17453292F, 0.0F, 0.0F);
        this.arHorn4 = new ModelRenderer(this, 0, 140);
        this.arHorn4.func_78793_a(0.5F, -2.0F, 4.5F);
        this.arHorn4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        this.headChild_1 = new ModelRenderer(this, 60, 0);
        this.headChild_1.func_78793_a(1.0F, 2.0F, 8.0F);
        this.headChild_1.func_78790_a(-4.0F, -16.0F, -4.5F, 6, 5, 1, 0.0F);
        this.bodyTop1 = new ModelRenderer(this, 22, 123);
        this.bodyTop1.func_78793_a(0.0F, -2.0F, 1.0F);
        this.bodyTop1.func_78790_a(-9.0F, -2.0F, -6.0F, 20, 2, 11, 0.0F);
        this.alHorn4 = new ModelRenderer(this, 0, 140);
        this.alHorn4.field_78809_i = true;
        this.alHorn4.func_78793_a(4.5F, -2.0F, 4.5F);
        this.alHorn4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        this.bodyArIn = new ModelRenderer(this, 97, 93);
        this.bodyArIn.func_78793_a(-1.0F, -1.0F, 1.0F);
        this.bodyArIn.func_78790_a(-9.0F, -2.0F, -6.0F, 1, 8, 11, 0.0F);
        this.headHorn6 = new ModelRenderer(this, 4, 4);
        this.headHorn6.field_78809_i = true;
        this.headHorn6.func_78793_a(1.0F, -3.0F, 0.0F);
        this.headHorn6.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.bodyArOut = new ModelRenderer(this, 97, 116);
        this.bodyArOut.func_78793_a(-2.0F, -1.0F, 2.0F);
        // Sitting at pivot -2, this outer plate spans x -11 to -10, just outside bodyArIn;
        // bodyAlOut at 21 spans 12 to 13 on the other side.
        this.bodyArOut.func_78790_a(-9.0F, -2.0F, -6.0F, 1, 7, 9, 0.0F);
        this.bodyAlOut = new ModelRenderer(this, 97, 116);
        this.bodyAlOut.field_78809_i = true;
        this.bodyAlOut.func_78793_a(21.0F, -1.0F, 2.0F);
        this.bodyAlOut.func_78790_a(-9.0F, -2.0F, -6.0F, 1, 7, 9, 0.0F);
        this.bdHorn3 = new ModelRenderer(this, 28, 143);
        this.bdHorn3.func_78793_a(-3.5F, -3.0F, 5.0F);
        this.bdHorn3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.headHorn7 = new ModelRenderer(this, 0, 0);
        this.headHorn7.func_78793_a(2.5F, -16.0F, 2.0F);
        this.headHorn7.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 2, 0.0F);
        // Attaching a child makes its pivot relative to the parent's pivot and rotation, so all
        // positions set above for children are offsets from their parent, not from the model
        // origin.
        this.body.func_78792_a(this.bodyTop2);
        this.body.func_78792_a(this.bodyAlIn);
        this.armleftPlt.func_78792_a(this.alHorn3);
        this.body.func_78792_a(this.bodyBottom2);
        this.armright.func_78792_a(this.armrightPlt);
        this.body.func_78792_a(this.bdHorn2);
        this.armrightPlt.func_78792_a(this.arHorn3);
        this.lr2.func_78792_a(this.lr2Child_1);
        this.bodyTop1.func_78792_a(this.bdHorn4);
        this.armleft.func_78792_a(this.armleftChild);
        this.head.func_78792_a(this.headChild);
        this.head.func_78792_a(this.headChild_2);
        this.armleftPlt.func_78792_a(this.alHorn1);
        // Horns are chained two deep (arHorn1 holds arHorn2, headHorn1 holds headHorn2, and so
        // on), so the upper piece follows the base piece's pivot.
        this.arHorn1.func_78792_a(this.arHorn2);
        this.headHorn1.func_78792_a(this.headHorn2);
        this.alHorn1.func_78792_a(this.alHorn2);
        this.headHorn7.func_78792_a(this.headHorn8);
        this.body.func_78792_a(this.bdHorn1);
        this.armright.func_78792_a(this.armrightChild);
        this.armrightPlt.func_78792_a(this.arHorn1);
        this.headHorn3.func_78792_a(this.headHorn4);
        this.armleft.func_78792_a(this.armleftPlt);
        this.ll2.func_78792_a(this.ll2Child_1);
        this.head.func_78792_a(this.headHorn3);
        this.head.func_78792_a(this.headHorn5);
        this.lr2.func_78792_a(this.lr2Child);
        this.ll2.func_78792_a(this.ll2Child);
        this.body.func_78792_a(this.bodyBottom1);
        this.head.func_78792_a(this.headHorn1);
        this.armrightPlt.func_78792_a(this.arHorn4);
        this.head.func_78792_a(this.headChild_1);
        this.body.func_78792_a(this.bodyTop1);
        this.armleftPlt.func_78792_a(this.alHorn4);
        this.body.func_78792_a(this.bodyArIn);
        this.headHorn5.func_78792_a(this.headHorn6);
        this.body.func_78792_a(this.bodyArOut);
        this.body.func_78792_a(this.bodyAlOut);
        this.bodyTop1.func_78792_a(this.bdHorn3);
        this.head.func_78792_a(this.headHorn7);
    }

    // Draws the six roots at the given scale; each one draws its own children, so no child part is
    // rendered separately here. No angle is changed in this method; it draws whatever the
    // animation methods last wrote.
    public void func_78088_a(Entity entityIn,
                             float limbSwing,
                             float limbSwingAmount,
                             float ageInTicks,
                             float netHeadYaw,
                             float headPitch,
                             float scale) {

        this.armleft.func_78785_a(scale);
        this.head.func_78785_a(scale);
        this.lr2.func_78785_a(scale);
        this.armright.func_78785_a(scale);
        this.ll2.func_78785_a(scale);
        this.body.func_78785_a(scale);
    }

    // Overwrites all three rotation angles of the part, in radians; the constructor uses it only
    // to set rest poses.
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        // Dividing degrees by 180/PI converts to radians, e.g. a yaw of 90 degrees becomes about
        // 1.5708.
        this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
        this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
        // The + PI puts ll2 half a cycle behind lr2, so the legs swing in opposite directions.
        // 2.0F * 0.5F cancels out, so the peak angle equals limbSwingAmount in radians.
        this.ll2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        // At limbSwing 0 and limbSwingAmount 0.5, lr2 gets cos(0) * 0.5 = 0.5 rad and ll2 gets
        // cos(PI) * 0.5 = -0.5 rad; the 0.6662 factor sets how fast the legs cycle per unit of
        // limbSwing.
        this.lr2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount* 0.5F;
    }

    // Sets only the arm X angles, before drawing; partialTickTime smooths the attack swing between
    // ticks.
    public void func_78086_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTickTime) {

        // Entities that do not implement IAttackTimer leave the arm angles untouched, so the arms
        // keep whatever X angle they last held.
        if (entitylivingbaseIn instanceof IAttackTimer) {

            int attackTimer = ((IAttackTimer) entitylivingbaseIn).getAttackTimer2();

            // A positive timer means an attack swing is in progress; once it reaches zero or
            // below, the arms fall back to the walk swing.
            if (attackTimer > 0) {
                // The triangle value r runs from -1 to 1, so the angle runs from -3.5 to -0.5 rad;
                // e.g. timer 5 with partial tick 0 gives r = -1 and an angle of -3.5. Both arms
                // get the same angle, so they swing together.
                this.armright.field_78795_f = -2.0F + 1.5F * this.fct_rotate(attackTimer - partialTickTime);
                this.armleft.field_78795_f = -2.0F + 1.5F * this.fct_rotate(attackTimer - partialTickTime);
            } else {
                // The left arm uses -cos and the right arm +cos of the same phase, so while
                // walking the arms swing opposite each other with a peak of limbSwingAmount
                // radians.
                this.armleft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
                this.armright.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

            }
        }
    }

    // Triangle wave with a period of 10, scaled to the range -1..1
    private float fct_rotate(float f) {
        // Since the argument is always above 0 here (timer at least 1, partial tick below 1), the
        // remainder stays in 0 to 10. For example, 0 gives (5 - 2.5) / 2.5 = 1, 2.5 gives 0, and 5
        // gives -1.
        return (Math.abs(f % 10.0F - 5.0F) - 2.5F) / 2.5F;
    }

}
