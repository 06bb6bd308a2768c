// Stand-in for Forge: a registry of values by id, filled when registration fires.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public class ForgeRegistry<V> {
    private final String name;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    public ForgeRegistry(String name) { this.name = name; }

    public void register(ResourceLocation id, V value) {
        if (values.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate " + name + " " + id);
        keys.put(value, id);
    }

    /**
     * An unknown id gives null here, unlike Forge, whose defaulted registries such as items give
     * their default value.
     */
    @Nullable
    public V getValue(ResourceLocation id) { return values.get(id); }

    @Nullable
    public ResourceLocation getKey(V value) { return keys.get(value); }

    /** In the order they were registered. */
    public Collection<V> getValues() { return values.values(); }
}
