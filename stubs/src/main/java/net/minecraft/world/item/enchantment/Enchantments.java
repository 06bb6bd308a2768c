// Stand-in for Minecraft: the enchantments the mod reads.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44952_ = new Enchantment("minecraft:infinity");
}
