// Stand-in for NeoForge's mod event bus.
package net.neoforged.bus.api;

import java.util.*;
import java.util.function.Consumer;
import net.neoforged.neoforge.registries.DeferredRegister;

public class IEventBus {
    public final List<DeferredRegister<?>> registers = new ArrayList<>();
    private final List<Consumer<Object>> listeners = new ArrayList<>();
    @SuppressWarnings("unchecked") public <T> void addListener(Consumer<T> listener) { listeners.add((Consumer<Object>) listener); }
    /**
     * Every listener gets every event, whatever its type, unlike NeoForge.
     */
    public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
