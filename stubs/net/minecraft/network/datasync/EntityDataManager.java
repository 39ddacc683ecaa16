// Stand-in for Minecraft 1.12.2's EntityDataManager: only what the mod uses.
package net.minecraft.network.datasync;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
public class EntityDataManager {
	private static final Map<Class<?>, Integer> COUNTS = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> values = new HashMap<>();
	private boolean dirty;
	public EntityDataManager(Entity entity) {
		this.entity = entity;
	}
	public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
		Integer id = COUNTS.get(clazz);
		for (Class<?> c = clazz.getSuperclass(); id == null; c = c.getSuperclass()) id = c == Object.class ? Integer.valueOf(0) : COUNTS.get(c);
		// No upper limit is checked here, while Minecraft throws once an id passes 254.
		COUNTS.put(clazz, id + 1);
		return new DataParameter<>(id, serializer);
	}
	public <T> void func_187214_a(DataParameter<T> key, T value) {
		if (values.containsKey(key.id)) throw new IllegalArgumentException("Duplicate id value for " + key.id);
		values.put(key.id, value);
	}
	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key) {
		if (!values.containsKey(key.id)) throw new IllegalArgumentException("Unregistered data parameter " + key.id);
		return (T) values.get(key.id);
	}
	public <T> void func_187227_b(DataParameter<T> key, T value) {
		Object old = func_187225_a(key);
		if (old == value || old != null && old.equals(value) && !(value instanceof net.minecraft.item.ItemStack)) return;
		values.put(key.id, key.serializer.copy(value));
		dirty = true;
		entity.func_184206_a(key);
	}
	public boolean func_187223_a() {
		return dirty;
	}
	public void func_187230_e() {
		dirty = false;
	}
}
