/*
 * Fires a long-range single shot on release. It launches at power times 6 with no inaccuracy,
 * calls m_20242_(true) and sets the arrow's m_36789_ value to four times what it was. Ammunition
 * handling matches DoubleBowItem. findArrow gives free copies or a new Items.f_42412_ stack under
 * Infinity or f_35937_, and the live stack otherwise. In that case, one arrow is removed by a
 * separate scan after launch.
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

public class SniperBowItem extends BowItem {
    public SniperBowItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player))
            return;

        int charge = this.m_8105_(stack) - timeLeft;
        float power = BowItem.m_40661_(charge);
        if (power < 0.1F || level.f_46443_)
            return;

        boolean infinity = EnchantmentHelper
                .m_44843_(Enchantments.f_44952_, stack) > 0;

        ItemStack arrowStack = findArrow(player, infinity);
        if (arrowStack == null)
            return;

        ArrowItem arrowItem = (ArrowItem) arrowStack.m_41720_();
        AbstractArrow arrow = arrowItem.m_6394_(level, arrowStack, player);

        // Speed is power times 6, so a 0.5-power draw gives 3, the same as a full-power draw on
        // the bows here that use a factor of 3; the inaccuracy argument is 0.
        arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0f, power * 6f, 0f);
        arrow.m_20242_(true);
        // Reads the arrow's current m_36789_ value and multiplies it by four, so 2.0 becomes 8.0.
        arrow.m_36781_(arrow.m_36789_() * 4.0);
        // Infinity shots are marked DISALLOWED so the free arrow can't be collected. Otherwise,
        // unless f_35937_ is set, one arrow is taken from the first qualifying slot, which is the
        // stack findArrow returned.
        if (infinity) {
            arrow.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
        } else if (!player.m_150110_().f_35937_) {
            for (int j = 0; j < player.m_150109_().m_6643_(); j++) {
                ItemStack slotStack = player.m_150109_().m_8020_(j);
                if (slotStack.m_41720_() instanceof ArrowItem && !slotStack.m_150930_(ModItems.TRANQ_ARROW.get())) {
                    slotStack.m_41774_(1);
                    break;
                }
            }
        }
        level.m_7967_(arrow);

        stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
        player.m_36246_(Stats.f_12982_.m_12902_(this));
    }

    /**
     * On the Infinity or f_35937_ path this never returns null: it returns a one-item copy, or a
     * new Items.f_42412_ stack when no arrow is carried. The other path returns the live slot
     * stack or null.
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
