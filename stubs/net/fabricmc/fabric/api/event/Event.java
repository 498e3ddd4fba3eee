// Stand-in for Fabric API's Event: the invoker is built from all the listeners registered so far.
package net.fabricmc.fabric.api.event;

import java.util.Arrays;
import java.util.function.Function;

public class Event<T> {
    private final Function<T[], T> factory;
    private T[] listeners;

    Event(T[] listeners, Function<T[], T> factory) {
        this.listeners = listeners;
        this.factory = factory;
    }

    public T invoker() {
        return factory.apply(listeners);
    }

    public void register(T listener) {
        listeners = Arrays.copyOf(listeners, listeners.length + 1);
        listeners[listeners.length - 1] = listener;
    }
}
