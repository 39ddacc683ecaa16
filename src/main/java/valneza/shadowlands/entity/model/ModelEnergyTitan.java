/*
 * Builds a six-part figure (two legs, two arms, body, head) out of textured boxes and poses it on
 * every frame. The constructor creates every box and then attaches each numbered child box to the
 * root part whose name it starts with. Because of that, func_78088_a only has to draw the six
 * roots, which it does inside a pushed and popped scale. func_78087_a sets the head angles from
 * netHeadYaw and headPitch and swings the legs with a cosine of limbSwing. func_78086_a poses both
 * arms, either from an IAttackTimer entity's countdown or with a walking swing, and each angle
 * stays in its ModelRenderer until something overwrites it.
 */
package valneza.shadowlands.entity.model;

import valneza.shadowlands.entity.base.IAttackTimer;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelEnergyTitan extends ModelBase {
	/**
	 * Per-axis x, y, z factors that func_78088_a divides into 1 before drawing, so 0.3 gives a
	 * factor of about 3.33 on each axis; a zero entry would make that factor infinite.
	 */
	private final double[] modelScale = {0.3, 0.3, 0.3};
	/**
	 * The six root parts; only these are drawn directly, and each one carries its like-named
	 * children.
	 */
	private final ModelRenderer legleft1;
	private final ModelRenderer head1;
	private final ModelRenderer armright1;
	private final ModelRenderer armleft1;
	private final ModelRenderer body1;
	private final ModelRenderer legright1;
	/**
	 * Child boxes whose numbers only keep the names distinct; each is attached to the root its
	 * name starts with, so it shares that root's pivot and every angle later written to the root.
	 */
	private final ModelRenderer legleft1Child;
	private final ModelRenderer legleft1Child_1;
	private final ModelRenderer legleft1Child_2;
	private final ModelRenderer legleft1Child_3;
	private final ModelRenderer legleft1Child_4;
	private final ModelRenderer legleft1Child_5;
	private final ModelRenderer head1Child;
	private final ModelRenderer head1Child_1;
	private final ModelRenderer head1Child_2;
	private final ModelRenderer head1Child_3;
	private final ModelRenderer head1Child_4;
	private final ModelRenderer head1Child_5;
	private final ModelRenderer head1Child_6;
	private final ModelRenderer head1Child_7;
	private final ModelRenderer head1Child_8;
	private final ModelRenderer armright1Child;
	private final ModelRenderer armright1Child_1;
	private final ModelRenderer armright1Child_2;
	private final ModelRenderer armright1Child_3;
	private final ModelRenderer armright1Child_4;
	private final ModelRenderer armright1Child_5;
	private final ModelRenderer armleft1Child;
	private final ModelRenderer armleft1Child_1;
	private final ModelRenderer armleft1Child_2;
	private final ModelRenderer armleft1Child_3;
	private final ModelRenderer armleft1Child_4;
	private final ModelRenderer armleft1Child_5;
	private final ModelRenderer body1Child;
	private final ModelRenderer body1Child_1;
	private final ModelRenderer body1Child_2;
	private final ModelRenderer body1Child_3;
	private final ModelRenderer body1Child_4;
	private final ModelRenderer body1Child_5;
	private final ModelRenderer body1Child_6;
	private final ModelRenderer body1Child_7;
	private final ModelRenderer body1Child_8;
	private final ModelRenderer body1Child_9;
	private final ModelRenderer legright1Child;
	private final ModelRenderer legright1Child_1;
	private final ModelRenderer legright1Child_2;
	private final ModelRenderer legright1Child_3;
	private final ModelRenderer legright1Child_4;
	private final ModelRenderer legright1Child_5;

	public ModelEnergyTitan() {
		// Set before any part is constructed so that the parts built below see them; the largest
		// texture offsets used here (x 102, y 206 with a 22 by 4 by 12 box) still fit inside 128
		// by 256.
		this.field_78090_t = 128;
		this.field_78089_u = 256;

		// Every head child uses the same box origin (-5, -15, -6) relative to its own pivot, so
		// only the pivot and size move each feature around the head.
		this.head1Child_4 = new ModelRenderer(this, 1, 59);
		this.head1Child_4.func_78793_a(8.0F, -4.0F, 1.0F);
		this.head1Child_4.func_78790_a(-5.0F, -15.0F, -6.0F, 2, 2, 2, 0.0F);
		this.head1Child_3 = new ModelRenderer(this, 20, 59);
		this.head1Child_3.func_78793_a(3.0F, -3.0F, 1.0F);
		this.head1Child_3.func_78790_a(-5.0F, -15.0F, -6.0F, 1, 1, 2, 0.0F);

		// Mirror of body1Child_5: at pivot x -9 with width 8 it covers -9 to -1, while
		// body1Child_5 at x 1 covers 1 to 9, placing the pair symmetrically about x 0.
		this.body1Child_9 = new ModelRenderer(this, 1, 114);
		this.body1Child_9.field_78809_i = true;
		this.body1Child_9.func_78793_a(-9.0F, 14.0F, -3.0F);
		this.body1Child_9.func_78790_a(0.0F, 0.0F, 0.0F, 8, 4, 8, 0.0F);

		this.legleft1Child = new ModelRenderer(this, 77, 4);
		this.legleft1Child.func_78793_a(-1.0F, 4.0F, -1.0F);
		this.legleft1Child.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);

		this.head1Child_2 = new ModelRenderer(this, 13, 85);
		this.head1Child_2.func_78793_a(9.0F, -8.0F, 2.0F);
		this.head1Child_2.func_78790_a(-5.0F, -15.0F, -6.0F, 1, 2, 1, 0.0F);

		this.body1Child = new ModelRenderer(this, 5, 159);
		this.body1Child.func_78793_a(-9.0F, 10.0F, -3.0F);
		this.body1Child.func_78790_a(0.0F, 0.0F, 0.0F, 18, 2, 8, 0.0F);

		this.legleft1Child_4 = new ModelRenderer(this, 77, 4);
		this.legleft1Child_4.func_78793_a(-1.0F, 10.0F, -1.0F);
		this.legleft1Child_4.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);

		this.body1Child_6 = new ModelRenderer(this, 1, 99);
		this.body1Child_6.func_78793_a(-10.0F, 12.0F, -4.0F);
		this.body1Child_6.func_78790_a(0.0F, 0.0F, 0.0F, 20, 2, 10, 0.0F);

		this.legright1Child_2 = new ModelRenderer(this, 77, 4);
		this.legright1Child_2.func_78793_a(-1.0F, 10.0F, -1.0F);
		this.legright1Child_2.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);

		this.armright1Child_4 = new ModelRenderer(this, 67, 43);
		this.armright1Child_4.func_78793_a(-1.0F, 10.0F, -2.0F);
		this.armright1Child_4.func_78790_a(0.0F, 0.0F, 0.0F, 6, 2, 6, 0.0F);

		this.armright1Child_3 = new ModelRenderer(this, 67, 43);
		this.armright1Child_3.func_78793_a(-1.0F, 7.0F, -2.0F);
		this.armright1Child_3.func_78790_a(0.0F, 0.0F, 0.0F, 6, 2, 6, 0.0F);

		this.head1Child_1 = new ModelRenderer(this, 1, 73);
		this.head1Child_1.func_78793_a(0.0F, -10.0F, 2.0F);
		this.head1Child_1.func_78790_a(-5.0F, -15.0F, -6.0F, 10, 2, 1, 0.0F);

		this.armleft1Child = new ModelRenderer(this, 78, 62);
		this.armleft1Child.func_78793_a(0.0F, 12.0F, -1.0F);
		this.armleft1Child.func_78790_a(0.0F, 0.0F, 0.0F, 4, 3, 4, 0.0F);

		this.legright1Child_4 = new ModelRenderer(this, 58, 16);
		this.legright1Child_4.func_78793_a(-2.0F, 5.0F, -2.0F);
		this.legright1Child_4.func_78790_a(0.0F, 0.0F, 0.0F, 6, 1, 6, 0.0F);

		this.armright1Child_5 = new ModelRenderer(this, 67, 43);
		this.armright1Child_5.func_78793_a(-1.0F, 15.0F, -2.0F);
		this.armright1Child_5.func_78790_a(0.0F, 0.0F, 0.0F, 6, 4, 6, 0.0F);

		this.body1Child_4 = new ModelRenderer(this, 1, 131);
		this.body1Child_4.func_78793_a(-6.0F, -8.0F, -4.0F);
		this.body1Child_4.func_78790_a(0.0F, 0.0F, 0.0F, 12, 10, 10, 0.0F);

		// Same texture and size as head1Child_2, but pivoted at x 0 instead of 9, so the two
		// 1-by-2-by-1 boxes sit 9 units apart.
		this.head1Child_5 = new ModelRenderer(this, 13, 85);
		this.head1Child_5.func_78793_a(0.0F, -8.0F, 2.0F);
		this.head1Child_5.func_78790_a(-5.0F, -15.0F, -6.0F, 1, 2, 1, 0.0F);

		this.head1Child_8 = new ModelRenderer(this, 1, 59);
		this.head1Child_8.field_78809_i = true;
		this.head1Child_8.func_78793_a(0.0F, -4.0F, 1.0F);
		this.head1Child_8.func_78790_a(-5.0F, -15.0F, -6.0F, 2, 2, 2, 0.0F);

		this.head1Child = new ModelRenderer(this, 1, 39);
		this.head1Child.func_78793_a(0.0F, -10.0F, 3.0F);
		this.head1Child.func_78790_a(-5.0F, -15.0F, -6.0F, 10, 8, 8, 0.0F);

		this.legleft1Child_1 = new ModelRenderer(this, 58, 16);
		this.legleft1Child_1.func_78793_a(-2.0F, 9.0F, -2.0F);
		this.legleft1Child_1.func_78790_a(0.0F, 0.0F, 0.0F, 6, 1, 6, 0.0F);

		this.legleft1Child_3 = new ModelRenderer(this, 96, 2);
		this.legleft1Child_3.func_78793_a(-1.0F, 6.0F, -1.0F);
		this.legleft1Child_3.func_78790_a(0.0F, 0.0F, 0.0F, 4, 3, 4, 0.0F);

		this.legright1Child_1 = new ModelRenderer(this, 96, 2);
		this.legright1Child_1.func_78793_a(-1.0F, 6.0F, -1.0F);
		this.legright1Child_1.func_78790_a(0.0F, 0.0F, 0.0F, 4, 3, 4, 0.0F);

		this.armright1Child = new ModelRenderer(this, 78, 62);
		this.armright1Child.func_78793_a(0.0F, 12.0F, -1.0F);
		this.armright1Child.func_78790_a(0.0F, 0.0F, 0.0F, 4, 3, 4, 0.0F);

		this.body1Child_5 = new ModelRenderer(this, 1, 114);
		this.body1Child_5.func_78793_a(1.0F, 14.0F, -3.0F);
		this.body1Child_5.func_78790_a(0.0F, 0.0F, 0.0F, 8, 4, 8, 0.0F);

		this.body1Child_1 = new ModelRenderer(this, 59, 143);
		this.body1Child_1.func_78793_a(-11.0F, 2.0F, -5.0F);
		this.body1Child_1.func_78790_a(0.0F, 0.0F, 0.0F, 22, 6, 12, 0.0F);

		this.head1Child_7 = new ModelRenderer(this, 1, 20);
		this.head1Child_7.func_78793_a(0.0F, -2.0F, 1.0F);
		this.head1Child_7.func_78790_a(-5.0F, -15.0F, -6.0F, 10, 2, 10, 0.0F);

		// The leg box spans -2 to 4 from its pivot, so a pivot at x 4 covers 2 to 8 here, and
		// legright1's pivot at -6 covers -8 to -2, mirroring it.
		this.legleft1 = new ModelRenderer(this, 58, 4);
		this.legleft1.field_78809_i = true;
		this.legleft1.func_78793_a(4.0F, -5.0F, 0.1F);
		this.legleft1.func_78790_a(-2.0F, 0.0F, -2.0F, 6, 4, 6, 0.0F);

		// The arm box spans -1 to 5 from its pivot, so x -17 covers -18 to -12, matching
		// armleft1's 12 to 18 at pivot 13.
		this.armright1 = new ModelRenderer(this, 94, 32);
		this.armright1.func_78793_a(-17.0F, -29.0F, -0.0F);
		this.armright1.func_78790_a(-1.0F, -2.0F, -2.0F, 6, 8, 6, 0.0F);

		this.body1 = new ModelRenderer(this, 71, 103);
		this.body1.func_78793_a(0.0F, -23.0F, 0.0F);
		this.body1.func_78790_a(-6.0F, -13.0F, -2.0F, 12, 1, 6, 0.0F);

		this.legright1Child = new ModelRenderer(this, 58, 16);
		this.legright1Child.func_78793_a(-2.0F, 9.0F, -2.0F);
		this.legright1Child.func_78790_a(0.0F, 0.0F, 0.0F, 6, 1, 6, 0.0F);

		this.armleft1Child_2 = new ModelRenderer(this, 102, 52);
		this.armleft1Child_2.func_78793_a(0.0F, 6.0F, -1.0F);
		this.armleft1Child_2.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);

		this.armright1Child_2 = new ModelRenderer(this, 102, 52);
		this.armright1Child_2.func_78793_a(0.0F, 9.0F, -1.0F);
		this.armright1Child_2.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);

		this.head1 = new ModelRenderer(this, 1, 1);
		this.head1.func_78793_a(0.0F, -22.0F, 1.0F);
		this.head1.func_78790_a(-4.0F, -15.0F, -4.0F, 8, 2, 8, 0.0F);

		this.legright1Child_3 = new ModelRenderer(this, 78, 11);
		this.legright1Child_3.field_78809_i = true;
		this.legright1Child_3.func_78793_a(-2.0F, 11.0F, -2.0F);
		this.legright1Child_3.func_78790_a(0.0F, 0.0F, 0.0F, 6, 4, 6, 0.0F);

		this.armleft1 = new ModelRenderer(this, 94, 32);
		this.armleft1.field_78809_i = true;
		this.armleft1.func_78793_a(13.0F, -29.0F, -0.0F);
		this.armleft1.func_78790_a(-1.0F, -2.0F, -2.0F, 6, 8, 6, 0.0F);

		this.legright1Child_5 = new ModelRenderer(this, 77, 4);
		this.legright1Child_5.func_78793_a(-1.0F, 4.0F, -1.0F);
		this.legright1Child_5.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);

		this.armleft1Child_1 = new ModelRenderer(this, 67, 43);
		this.armleft1Child_1.func_78793_a(-1.0F, 7.0F, -2.0F);
		this.armleft1Child_1.func_78790_a(0.0F, 0.0F, 0.0F, 6, 2, 6, 0.0F);

		this.legleft1Child_5 = new ModelRenderer(this, 78, 11);
		this.legleft1Child_5.field_78809_i = true;
		this.legleft1Child_5.func_78793_a(-2.0F, 11.0F, -2.0F);
		this.legleft1Child_5.func_78790_a(0.0F, 0.0F, 0.0F, 6, 4, 6, 0.0F);

		// Uses the lowest texture region of the model (row 206), which is why the constructor sets
		// the texture height to 256 rather than 128.
		this.body1Child_2 = new ModelRenderer(this, 1, 206);
		this.body1Child_2.func_78793_a(-11.0F, -12.0F, -5.0F);
		this.body1Child_2.func_78790_a(0.0F, 0.0F, 0.0F, 22, 4, 12, 0.0F);

		this.legright1 = new ModelRenderer(this, 58, 4);
		this.legright1.field_78809_i = true;
		this.legright1.func_78793_a(-6.0F, -5.0F, 0.0F);
		this.legright1.func_78790_a(-2.0F, 0.0F, -2.0F, 6, 4, 6, 0.0F);

		this.head1Child_6 = new ModelRenderer(this, 20, 59);
		this.head1Child_6.func_78793_a(6.0F, -3.0F, 1.0F);
		this.head1Child_6.func_78790_a(-5.0F, -15.0F, -6.0F, 1, 1, 2, 0.0F);

		this.armleft1Child_4 = new ModelRenderer(this, 67, 43);
		this.armleft1Child_4.func_78793_a(-1.0F, 15.0F, -2.0F);
		this.armleft1Child_4.func_78790_a(0.0F, 0.0F, 0.0F, 6, 4, 6, 0.0F);

		this.body1Child_7 = new ModelRenderer(this, 1, 175);
		this.body1Child_7.field_78809_i = true;
		this.body1Child_7.func_78793_a(6.0F, -8.0F, -6.0F);
		this.body1Child_7.func_78790_a(0.0F, 0.0F, 0.0F, 6, 10, 14, 0.0F);

		this.armleft1Child_3 = new ModelRenderer(this, 67, 43);
		this.armleft1Child_3.func_78793_a(-1.0F, 10.0F, -2.0F);
		this.armleft1Child_3.func_78790_a(0.0F, 0.0F, 0.0F, 6, 2, 6, 0.0F);

		this.armleft1Child_5 = new ModelRenderer(this, 102, 52);
		this.armleft1Child_5.func_78793_a(0.0F, 9.0F, -1.0F);
		this.armleft1Child_5.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);

		this.legleft1Child_2 = new ModelRenderer(this, 58, 16);
		this.legleft1Child_2.func_78793_a(-2.0F, 5.0F, -2.0F);
		this.legleft1Child_2.func_78790_a(0.0F, 0.0F, 0.0F, 6, 1, 6, 0.0F);

		this.armright1Child_1 = new ModelRenderer(this, 102, 52);
		this.armright1Child_1.func_78793_a(0.0F, 6.0F, -1.0F);
		this.armright1Child_1.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);

		// Pairs with body1Child_7 by texture and size: pivots at -12 and 6 with width 6 give spans
		// -12 to -6 and 6 to 12.
		this.body1Child_8 = new ModelRenderer(this, 1, 175);
		this.body1Child_8.func_78793_a(-12.0F, -8.0F, -6.0F);
		this.body1Child_8.func_78790_a(0.0F, 0.0F, 0.0F, 6, 10, 14, 0.0F);

		this.body1Child_3 = new ModelRenderer(this, 1, 99);
		this.body1Child_3.func_78793_a(-10.0F, 8.0F, -4.0F);
		this.body1Child_3.func_78790_a(0.0F, 0.0F, 0.0F, 20, 2, 10, 0.0F);

		// Attachment runs only after every box exists; the order of these calls sets only the
		// order in which each root's children are drawn.
		this.head1.func_78792_a(this.head1Child_4);
		this.head1.func_78792_a(this.head1Child_3);

		this.body1.func_78792_a(this.body1Child_9);

		this.legleft1.func_78792_a(this.legleft1Child);

		this.head1.func_78792_a(this.head1Child_2);

		this.body1.func_78792_a(this.body1Child);

		this.legleft1.func_78792_a(this.legleft1Child_4);

		this.body1.func_78792_a(this.body1Child_6);

		this.legright1.func_78792_a(this.legright1Child_2);

		this.armright1.func_78792_a(this.armright1Child_4);
		this.armright1.func_78792_a(this.armright1Child_3);

		this.head1.func_78792_a(this.head1Child_1);

		this.armleft1.func_78792_a(this.armleft1Child);

		this.legright1.func_78792_a(this.legright1Child_4);

		this.armright1.func_78792_a(this.armright1Child_5);

		this.body1.func_78792_a(this.body1Child_4);

		this.head1.func_78792_a(this.head1Child_5);

		this.head1.func_78792_a(this.head1Child_8);

		this.head1.func_78792_a(this.head1Child);

		this.legleft1.func_78792_a(this.legleft1Child_1);

		this.legleft1.func_78792_a(this.legleft1Child_3);

		this.legright1.func_78792_a(this.legright1Child_1);

		this.armright1.func_78792_a(this.armright1Child);

		this.body1.func_78792_a(this.body1Child_5);

		this.body1.func_78792_a(this.body1Child_1);

		this.head1.func_78792_a(this.head1Child_7);

		this.legright1.func_78792_a(this.legright1Child);

		this.armleft1.func_78792_a(this.armleft1Child_2);

		this.armright1.func_78792_a(this.armright1Child_2);

		this.legright1.func_78792_a(this.legright1Child_3);

		this.legright1.func_78792_a(this.legright1Child_5);

		this.armleft1.func_78792_a(this.armleft1Child_1);

		this.legleft1.func_78792_a(this.legleft1Child_5);

		this.body1.func_78792_a(this.body1Child_2);

		this.head1.func_78792_a(this.head1Child_6);

		this.armleft1.func_78792_a(this.armleft1Child_4);

		this.body1.func_78792_a(this.body1Child_7);

		this.armleft1.func_78792_a(this.armleft1Child_3);

		this.armleft1.func_78792_a(this.armleft1Child_5);

		this.legleft1.func_78792_a(this.legleft1Child_2);

		this.armright1.func_78792_a(this.armright1Child_1);

		this.body1.func_78792_a(this.body1Child_8);

		this.body1.func_78792_a(this.body1Child_3);
	}

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Pushed so that the scale below affects only this model; the matching pop at the end
		// restores the matrix for whatever is drawn next.
		GlStateManager.func_179094_E();
		// Divides rather than multiplies by modelScale, so 0.3 enlarges every axis by about 3.33.
		GlStateManager.func_179139_a(1 / this.modelScale[0], 1 / this.modelScale[1], 1 / this.modelScale[2]);
		// Only the roots are drawn here, because each child is drawn through the root it was
		// attached to.
		legleft1.func_78785_a(scale);
		body1.func_78785_a(scale);
		armleft1.func_78785_a(scale);
		legright1.func_78785_a(scale);
		armright1.func_78785_a(scale);
		head1.func_78785_a(scale);

		// Must pair with the push above; leaving it out would carry the enlarged scale into later
		// rendering.
		GlStateManager.func_179121_F();
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		// The base class call runs first, so the angles written below are the ones that remain.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		// Divides by 180/π to turn degrees into radians, for example 90 becomes about 1.571.
		this.head1.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
		this.head1.field_78795_f = headPitch / (180F / (float) Math.PI);
		// Adding π inverts the cosine, so the left leg gets the negative of the right leg's angle;
		// the factors 2.0 and 0.5 cancel, leaving an amplitude of exactly limbSwingAmount.
		this.legleft1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
		this.legright1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
	}

	public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTickTime) {
		// Arms are posed only for IAttackTimer entities; for any other entity both arm angles keep
		// whatever value they last held.
		if (entity instanceof IAttackTimer) {
			int attackTimer = ((IAttackTimer) entity).getAttackTimer2();
			// A positive countdown selects the attack pose, while zero or negative falls through
			// to the walking swing.
			if (attackTimer > 0) {
				// Subtracting partialTickTime interpolates between ticks, and fct_rotate with
				// period 10 yields -1 to 1, so the rotation ranges from -3.5 to -0.5. For example,
				// attackTimer 10 at partial 0 gives wave 1 and rotation -0.5, while attackTimer 5
				// gives wave -1 and rotation -3.5.
				float rotation = -2.0F + 1.5F * fct_rotate(((float) attackTimer - partialTickTime), 10.0F);
				this.armright1.field_78795_f = rotation;
				this.armleft1.field_78795_f = rotation;
			} else {
				// The two arms get opposite signs of the same cosine, so they swing against each
				// other. Here the frequency is 1.0 per unit of limbSwing, compared with 0.6662 for
				// the legs.
				this.armleft1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0F * limbSwingAmount;
				this.armright1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0F * limbSwingAmount;
			}
		}
	}

	// Triangle wave with period "time", ranging from -1 to 1
	private float fct_rotate(float input, float time) {
		// Shifts the position within the period so that distance falls linearly from half a period
		// to 0 and back. For time 10: input 5 gives 0, input 7.5 gives 2.5, and input 10 gives 5.
		// For non-negative input the value stays between 0 and 5.
		float distance = Math.abs(input % time - time * 0.5F);
		// Maps distance 0 to time/2 onto -1 to 1: with time 10, distance 0 gives -1, 2.5 gives 0,
		// and 5 gives 1.
		return (distance - time * 0.25F) / (time * 0.25F);
	}
}
