// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> {
    private final ResourceLocation id;
    private final Supplier<? extends T> supplier;
    private T value;

    DeferredHolder(ResourceLocation id, Supplier<? extends T> supplier) { this.id = id; this.supplier = supplier; }
    public ResourceLocation getId() { return id; }
    /**
     * Gives null before binding; NeoForge throws instead.
     */
    public T get() { return value; }
    void bind(Registry<R> registry) { value = registry.register(id, supplier.get()); }
}
