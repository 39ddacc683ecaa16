/*
 * A biped model on a 64 by 64 texture that adds a cape part whose texture region starts at offset
 * 0, 32.
 */
package valneza.shadowlands.entity.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelBipedCape extends ModelBiped {
	public ModelRenderer cape;

	public ModelBipedCape() {
		super(0.0F, 0.0F, 64, 64);
		this.cape = new ModelRenderer(this, 0, 32);
		this.cape.func_78793_a(0.0F, 0.0F, 2.0F);
		this.cape.func_78790_a(-5.0F, 0.0F, 0.0F, 10, 20, 1, 0.0F);
		// The cape goes to field_78115_e through func_78792_a rather than being drawn itself; this
		// class adds no render method.
		this.field_78115_e.func_78792_a(this.cape);
	}
}
