// Stand-in for Minecraft 1.12.2's ModelRenderer: only what the mod uses (boxes are recorded, rendering is a no-op).
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
	public final List<float[]> boxes = new ArrayList<>();
	public List<ModelRenderer> field_78805_m;
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	private int textureOffsetX;
	private int textureOffsetY;

	public ModelRenderer(ModelBase model) {
		model.field_78092_r.add(this);
	}

	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
		this(model);
		this.textureOffsetX = textureOffsetX;
		this.textureOffsetY = textureOffsetY;
	}

	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scale) {
		// Stores the box as a row (x, y, z, width, height, depth, scale, texture x, texture y,
		// mirror as 1 or 0) instead of building a ModelBox.
		boxes.add(new float[] {x, y, z, width, height, depth, scale, textureOffsetX, textureOffsetY, field_78809_i ? 1 : 0});
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public void func_78792_a(ModelRenderer child) {
		if (field_78805_m == null)
			field_78805_m = new ArrayList<>();
		field_78805_m.add(child);
	}

	public void func_78785_a(float scale) {
	}

	public void func_78794_c(float scale) {
	}
}
