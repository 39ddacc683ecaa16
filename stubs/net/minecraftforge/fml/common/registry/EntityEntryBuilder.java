// Stand-in for Forge 1.12.2's EntityEntryBuilder: only what the mod uses.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;

public class EntityEntryBuilder<E extends Entity> {
	private Class<? extends E> cls;
	private ResourceLocation id;
	private String name;
	private boolean egg;
	private int primary;
	private int secondary;

	public static <E extends Entity> EntityEntryBuilder<E> create() {
		return new EntityEntryBuilder<>();
	}

	@SuppressWarnings("unchecked")
	public <T extends E> EntityEntryBuilder<T> entity(Class<T> entity) {
		cls = entity;
		return (EntityEntryBuilder<T>) this;
	}

	public EntityEntryBuilder<E> id(ResourceLocation id, int network) {
		this.id = id;
		return this;
	}

	public EntityEntryBuilder<E> name(String name) {
		this.name = name;
		return this;
	}

	public EntityEntryBuilder<E> egg(int primary, int secondary) {
		egg = true;
		this.primary = primary;
		this.secondary = secondary;
		return this;
	}

	/**
	 * Range, frequency and the velocity flag are ignored, and id drops its network id; Forge's
	 * builder keeps both.
	 */
	public EntityEntryBuilder<E> tracker(int range, int updateFrequency, boolean sendVelocityUpdates) {
		return this;
	}

	public EntityEntry build() {
		EntityEntry entry = new EntityEntry(cls, name);
		entry.setRegistryName(id);
		if (egg)
			EntityList.field_75627_a.put(id, new EntityList.EntityEggInfo(id, primary, secondary));
		return entry;
	}
}
