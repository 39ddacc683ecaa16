/*
 * A biped model on a 64 by 32 texture with two horns added under field_78116_c.
 */
package valneza.shadowlands.entity.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelRealShadow extends ModelBiped {
	public ModelRenderer hornLeft;
	public ModelRenderer hornRight;

	public ModelRealShadow() {
		super(0.0F, 0.0F, 64, 32);
		this.hornRight = new ModelRenderer(this, 32, 0);
		this.hornRight.func_78790_a(-5.0F, -11.0F, -1.0F, 2, 4, 2, 0.0F);
		this.field_78116_c.func_78792_a(this.hornRight);
		this.hornLeft = new ModelRenderer(this, 32, 0);
		this.hornLeft.field_78809_i = true;
		// The left horn spans 3 to 5 and the right -5 to -3 on the first axis (start plus size 2),
		// symmetric about 0. Both use texture offset 32, 0, and only the left sets field_78809_i.
		this.hornLeft.func_78790_a(3.0F, -11.0F, -1.0F, 2, 4, 2, 0.0F);
		this.field_78116_c.func_78792_a(this.hornLeft);
	}
}
