// Stand-in for Forge's event bus interface, not the real Forge.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void register(Object target);

    boolean post(Event event);
}
