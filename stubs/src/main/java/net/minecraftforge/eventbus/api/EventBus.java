// Stand-in for Forge: an event bus that calls each @SubscribeEvent method with the events of its parameter's type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics) continue;
            if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                throw new IllegalArgumentException(method + " must take one event");
            }
            method.setAccessible(true);
            listeners.add(new Listener(method.getParameterTypes()[0], statics ? null : target, method));
        }
    }

    @Override
    public boolean post(Event event) {
        // Listeners run in registration order with no priorities, and the loop stops at the first
        // cancellation, unlike Forge, where priority sets the order and listeners that accept
        // cancelled events still run.
        for (Listener listener : listeners) {
            if (event.isCanceled()) break;
            if (!listener.eventType.isInstance(event)) continue;
            try {
                listener.method.invoke(listener.target, event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException r) throw r;
                if (e.getCause() instanceof Error r) throw r;
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }

    private record Listener(Class<?> eventType, Object target, Method method) {}
}
