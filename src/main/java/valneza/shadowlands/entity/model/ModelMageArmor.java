/*
 * Extends the stock biped with three small cubes attached to field_78116_c, so they move with that
 * inherited part; the one-argument constructor fixes yOffset at 0 and the texture at 86 by 32.
 */
package valneza.shadowlands.entity.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

public class ModelMageArmor extends ModelBiped
{
    public ModelRenderer eye1 = new ModelRenderer(this, 0, 0);
	public ModelRenderer eye2, eye3;

	public ModelMageArmor(float modelSize)
    {
        this(modelSize, 0.0F, 86, 32);
    }

    public ModelMageArmor(float modelSize, float yOffset, int textureWidthIn, int textureHeightIn)
    {
        super(modelSize, yOffset, textureWidthIn, textureHeightIn);
        // Every box starts at -4, -8, -4 from its own pivot, so the pivots alone place them: a
        // 3-wide bar at x 4, y 4, and single cubes at x 5, y 3 and y 5.
        this.eye1.func_78793_a(4.0f, 4.0f, -1.0f);
        this.eye1.func_78790_a(-4.0f, -8.0f, -4.0f, 3, 1, 1, 0);
        this.eye3 = new ModelRenderer(this, 0, 4);
	    this.eye3.func_78793_a(5.0f, 3.0f, -1.0f);
	    this.eye3.func_78790_a(-4.0f, -8.0f, -4.0f, 1, 1, 1, 0);
	    this.eye2 = new ModelRenderer(this, 0, 4);
	    this.eye2.func_78793_a(5.0f, 5.0f, -1.0f);
	    this.eye2.func_78790_a(-4.0f, -8.0f, -4.0f, 1, 1, 1, 0);
	    this.field_78116_c.func_78792_a(this.eye1);
        this.field_78116_c.func_78792_a(this.eye3);
        this.field_78116_c.func_78792_a(this.eye2);
    }
}
