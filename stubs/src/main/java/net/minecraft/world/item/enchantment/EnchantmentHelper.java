// Stand-in for Minecraft: reads enchantment levels off a stack.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    /** The level of the enchantment held on the stack, 0 where it has none. */
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        return stack.m_41782_() ? stack.m_41783_().m_128469_("Enchantments").m_128451_(enchantment.toString()) : 0;
    }
}
