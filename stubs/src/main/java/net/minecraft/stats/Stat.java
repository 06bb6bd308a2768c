// Stand-in for Minecraft: one statistic, such as one item used.
package net.minecraft.stats;

public class Stat<T> {
    private final T value;

    Stat(T value) { this.value = value; }

    public T getValue() { return value; }
}
