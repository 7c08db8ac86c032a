// Stand-in for the host (Minecraft/Forge/Brigadier/Blaze3d): the event bus; handlers run in registration order, matched by their parameter type.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Class<?> type, Consumer<Event> call) {
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> c = isClass ? (Class<?>) target : target.getClass();
		for (Method m : c.getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || m.getParameterCount() != 1 || Modifier.isStatic(m.getModifiers()) != isClass)
				continue;
			Object self = isClass ? null : target;
			listeners.add(new Listener(m.getParameterTypes()[0], e -> {
				try {
					m.invoke(self, e);
				} catch (InvocationTargetException ex) {
					if (ex.getCause() instanceof RuntimeException r)
						throw r;
					if (ex.getCause() instanceof Error r)
						throw r;
					throw new RuntimeException(ex.getCause());
				} catch (IllegalAccessException ex) {
					throw new RuntimeException(ex);
				}
			}));
		}
	}

	/**
	 * Cancellation does not stop later listeners, and there is no priority order; Forge sorts
	 * listeners by EventPriority and by default skips canceled events.
	 */
	@Override
	public boolean post(Event event) {
		for (Listener l : listeners)
			if (l.type.isInstance(event))
				l.call.accept(event);
		return event.isCanceled();
	}
}
