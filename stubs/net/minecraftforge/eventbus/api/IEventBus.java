// Stand-in for Forge's IEventBus: listeners run when the host posts registration.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void addListener(Runnable listener);
    void post();
}
