// Stand-in for Forge 1.12.2's EventBus: only what the mod uses.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private static class Listener {
		Object target;
		Method method;
		Class<?> type;
		Type generic;
	}

	private final List<Listener> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> owner = isClass ? (Class<?>) target : target.getClass();
		for (Method m : owner.getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass)
				continue;
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				throw new IllegalArgumentException("Bad event subscriber " + m);
			Listener l = new Listener();
			l.target = isClass ? null : target;
			l.method = m;
			m.setAccessible(true);
			l.type = m.getParameterTypes()[0];
			Type param = m.getGenericParameterTypes()[0];
			if (param instanceof ParameterizedType && GenericEvent.class.isAssignableFrom(l.type)) {
				Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
				l.generic = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
			}
			listeners.add(l);
		}
	}

	/**
	 * Listeners run in registration order with no priorities, and once an event is canceled no
	 * later listener sees it, unlike Forge, where listeners marked to receive canceled events
	 * still run.
	 */
	public boolean post(Event event) {
		for (Listener l : new ArrayList<>(listeners)) {
			if (!l.type.isInstance(event) || event.isCanceled())
				continue;
			if (l.generic != null && l.generic != ((GenericEvent<?>) event).getGenericType())
				continue;
			try {
				l.method.invoke(l.target, event);
			} catch (InvocationTargetException e) {
				Throwable c = e.getCause();
				if (c instanceof RuntimeException)
					throw (RuntimeException) c;
				if (c instanceof Error)
					throw (Error) c;
				throw new RuntimeException(c);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}
}
