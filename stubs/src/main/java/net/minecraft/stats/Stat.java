// Stand-in for Minecraft: one statistic, such as one item used.
package net.minecraft.stats;

public class Stat<T> {
    Stat() {}
}
