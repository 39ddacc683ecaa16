/*
 * An armor biped on a 64 by 32 texture that adds a plate to field_178723_h and another to
 * field_178724_i.
 */
package valneza.shadowlands.entity.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelPlatedArmor extends ModelBiped {
	public ModelRenderer plateRight;
	public ModelRenderer plateLeft;

	public ModelPlatedArmor(float modelSize) {
		super(modelSize, 0.0F, 64, 32);
		this.plateRight = new ModelRenderer(this, 40, 0);
		// The plates take modelSize in their last argument, the same value given to super, so a
		// caller's size reaches the base parts and the plates alike.
		this.plateRight.func_78790_a(-4.0F, -3.0F, -3.0F, 6, 3, 6, modelSize);
		this.field_178723_h.func_78792_a(this.plateRight);
		this.plateLeft = new ModelRenderer(this, 40, 0);
		this.plateLeft.field_78809_i = true;
		// Starting at -2 instead of -4, with the same size 6, gives -2 to 4 against plateRight's
		// -4 to 2, its mirror about 0.
		this.plateLeft.func_78790_a(-2.0F, -3.0F, -3.0F, 6, 3, 6, modelSize);
		this.field_178724_i.func_78792_a(this.plateLeft);
	}
}
