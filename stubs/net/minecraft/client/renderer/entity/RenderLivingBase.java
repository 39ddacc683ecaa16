// Stand-in for Minecraft 1.12.2's RenderLivingBase: only what the mod uses (keeps its model and layers; drawing is a no-op).
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
	protected ModelBase field_77045_g;
	public final List<LayerRenderer<?>> field_177097_h = new ArrayList<>();

	public RenderLivingBase(RenderManager manager, ModelBase model, float shadowSize) {
		super(manager);
		field_77045_g = model;
		field_76989_e = shadowSize;
	}

	public boolean func_177094_a(LayerRenderer<?> layer) {
		return field_177097_h.add(layer);
	}

	public ModelBase func_177087_b() {
		return field_77045_g;
	}

	/**
	 * Empty here; Minecraft rotates the model for body yaw and death animation.
	 */
	protected void func_77043_a(T entity, float ageInTicks, float rotationYaw, float partialTicks) {
	}

	protected void func_77041_b(T entity, float partialTickTime) {
	}
}
