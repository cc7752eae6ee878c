// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
    private final Map<ResourceLocation, T> byKey = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> keys = new HashMap<>();
    public <V extends T> V register(ResourceLocation key, V value) { byKey.put(key, value); keys.put(value, key); return value; }
    /**
     * An unknown key gives null here; the game's block registry returns air.
     */
    public T get(ResourceLocation key) { return byKey.get(key); }
    public ResourceLocation getKey(T value) { return keys.get(value); }
    @Override public Iterator<T> iterator() { return byKey.values().iterator(); }
}
