// Stand-in for Minecraft: the statistic types the mod awards.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
    /** Times an item was used. */
    public static final StatType<Item> f_12982_ = new StatType<>();
}
