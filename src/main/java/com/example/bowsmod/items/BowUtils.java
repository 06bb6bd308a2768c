/*
 * Tells whether a stack is a SPEED_ARROW, AMETHYST_ARROW, HEAVY_ARROW or TRANQ_ARROW item from
 * ModItems; the match checks the item only.
 */
package com.example.bowsmod.items;

import com.example.bowsmod.ModItems;

import net.minecraft.world.item.ItemStack;

public class BowUtils {

    public static boolean isRestrictedArrow(ItemStack stack) {
        return stack.m_150930_(ModItems.SPEED_ARROW.get()) ||
               stack.m_150930_(ModItems.AMETHYST_ARROW.get()) ||
               stack.m_150930_(ModItems.HEAVY_ARROW.get()) ||
               stack.m_150930_(ModItems.TRANQ_ARROW.get());
    }

}
