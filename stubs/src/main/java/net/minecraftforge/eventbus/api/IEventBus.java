// Stand-in for Forge: an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A class's static @SubscribeEvent methods, or an object's instance ones, become listeners. */
    void register(Object target);

    /** Calls each listener of the event's type in order; true when the event ends cancelled. */
    boolean post(Event event);
}
