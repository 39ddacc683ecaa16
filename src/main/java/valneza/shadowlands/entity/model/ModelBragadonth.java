/*
 * A biped model on a 64 by 64 texture that adds a hood under field_78116_c and a robe under
 * field_78115_e.
 */
package valneza.shadowlands.entity.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelBragadonth extends ModelBiped {
	public ModelRenderer hood;
	public ModelRenderer robe;

	public ModelBragadonth() {
		super(0.0F, 0.0F, 64, 64);
		this.hood = new ModelRenderer(this, 0, 32);
		this.hood.func_78790_a(-5.0F, -9.0F, -5.0F, 10, 10, 10, 0.0F);
		this.field_78116_c.func_78792_a(this.hood);
		// The robe's texture region starts at row 52, 20 rows below the hood's at row 32, with
		// both at column 0.
		this.robe = new ModelRenderer(this, 0, 52);
		this.robe.func_78793_a(0.0F, 12.0F, 0.0F);
		this.robe.func_78790_a(-5.0F, 0.0F, -3.0F, 10, 10, 6, 0.0F);
		this.field_78115_e.func_78792_a(this.robe);
	}
}
