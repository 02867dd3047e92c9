// Stands in for Forge's mod event bus here: its one event is registration.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void addListener(Runnable onRegister);
}
