// Stand-in for Forge 1.12.2's CapabilityManager: only what the mod uses.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();

	private final Map<Class<?>, Capability<?>> capabilities = new HashMap<>();
	private final List<Field> targets = new ArrayList<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		if (capabilities.containsKey(type))
			throw new IllegalArgumentException("Capability already registered: " + type.getName());
		capabilities.put(type, new Capability<>(type.getName().intern(), storage, factory));
		for (Field f : targets)
			inject(f);
	}

	public void scan(Class<?> owner) {
		for (Field f : owner.getDeclaredFields()) {
			if (f.isAnnotationPresent(CapabilityInject.class) && Modifier.isStatic(f.getModifiers())) {
				targets.add(f);
				inject(f);
			}
		}
	}

	private void inject(Field f) {
		Capability<?> cap = capabilities.get(f.getAnnotation(CapabilityInject.class).value());
		if (cap == null)
			return;
		try {
			Class.forName(f.getDeclaringClass().getName(), true, f.getDeclaringClass().getClassLoader());
			if (!Modifier.isFinal(f.getModifiers())) {
				f.setAccessible(true);
				f.set(null, cap);
				return;
			}
			Field u = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
			u.setAccessible(true);
			Object unsafe = u.get(null);
			Class<?> uc = unsafe.getClass();
			Object base = uc.getMethod("staticFieldBase", Field.class).invoke(unsafe, f);
			long offset = (Long) uc.getMethod("staticFieldOffset", Field.class).invoke(unsafe, f);
			uc.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, cap);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Could not inject capability into " + f, e);
		}
	}
}
