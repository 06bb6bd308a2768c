/*
 * Fires two arrows per release, angled to either side of the aim, which share one durability point
 * and one stat increment. After the usual charge and f_46443_ checks, each pass asks findArrow for
 * ammunition and launches it. Unless Infinity or f_35937_ applies, each pass then removes one
 * arrow from the first qualifying slot. findArrow hands back copies, or a new Items.f_42412_
 * stack, when ammunition is free, and the live slot stack otherwise.
 */
package com.example.bowsmod.items;

import com.example.bowsmod.ModItems;

import net.minecraft.stats.Stats;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class DoubleBowItem extends BowItem {
    public DoubleBowItem(Properties p) {
        super(p);
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player))
            return;

        int charge = this.m_8105_(stack) - timeLeft;
        float power = BowItem.m_40661_(charge);
        if (power < 0.1F || level.f_46443_)
            return;

        // An Infinity level above zero switches findArrow to its free path and marks each fired
        // arrow DISALLOWED for pickup.
        boolean infinity = EnchantmentHelper
                .m_44843_(Enchantments.f_44952_, stack) > 0;

        // Without ammo nothing is fired and nothing is spent; if it runs out after the first
        // arrow, that arrow still costs the durability and counts the stat.
        for (int i = 0; i < 2; i++) {
            ItemStack arrowStack = findArrow(player, infinity);
            if (arrowStack == null) {
                if (i == 0)
                    return;
                break;
            }

            ArrowItem arrowItem = (ArrowItem) arrowStack.m_41720_();
            AbstractArrow arrow = arrowItem.m_6394_(level, arrowStack, player);

            // The yaw argument is offset by (i - 0.5) * 2, which gives -1 for the first arrow and
            // +1 for the second.
            arrow.m_37251_(player, player.m_146909_(), player.m_146908_() + (i - 0.5F) * 2f, 0f, power * 3f, 1f);
            if (infinity) {
                arrow.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
            } else if (!player.m_150110_().f_35937_) {
                // This scan is separate from findArrow but uses the same test, so it shrinks the
                // same stack findArrow returned, after the arrow was already built from it; once
                // that stack empties, the second pass finds the next one.
                for (int k = 0; k < player.m_150109_().m_6643_(); k++) {
                    ItemStack slotStack = player.m_150109_().m_8020_(k);
                    if (slotStack.m_41720_() instanceof ArrowItem && !slotStack.m_150930_(ModItems.TRANQ_ARROW.get())) {
                        slotStack.m_41774_(1);
                        break;
                    }
                }
            }
            level.m_7967_(arrow);
        }

        stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
        player.m_36246_(Stats.f_12982_.m_12902_(this));
    }

    /**
     * Both loops choose the first slot holding an ArrowItem other than TRANQ_ARROW. The free path
     * returns a one-item copy, or a new Items.f_42412_ stack when none exists, and so never
     * returns null. The paid path returns the slot stack itself, or null.
     */
    private ItemStack findArrow(Player player, boolean infinity) {
        if (infinity || player.m_150110_().f_35937_) {
            for (int j = 0; j < player.m_150109_().m_6643_(); j++) {
                ItemStack slotStack = player.m_150109_().m_8020_(j);
                if (slotStack.m_41720_() instanceof ArrowItem && !slotStack.m_150930_(ModItems.TRANQ_ARROW.get())) {
                    ItemStack copy = slotStack.m_41777_();
                    copy.m_41764_(1);
                    return copy;
                }
            }
            return new ItemStack(Items.f_42412_);
        }
        for (int j = 0; j < player.m_150109_().m_6643_(); j++) {
            ItemStack slotStack = player.m_150109_().m_8020_(j);
            if (slotStack.m_41720_() instanceof ArrowItem && !slotStack.m_150930_(ModItems.TRANQ_ARROW.get()))
                return slotStack;
        }
        return null;
    }
}
