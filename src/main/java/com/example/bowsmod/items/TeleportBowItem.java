/*
 * A bow whose m_5551_ override fires an arrow only for a Player user. It turns the m_8105_ value
 * minus timeLeft into a power through m_40661_. When power is at least 0.1 and level.f_46443_ is
 * false, it takes the arrow stack that findArrow returns, builds one arrow tagged "TeleportArrow",
 * adds it to the level, removes one arrow and wears the bow by one.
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
import net.minecraft.world.level.Level;

public class TeleportBowItem extends BowItem {
    public TeleportBowItem(Properties p) { super(p); }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity user, int timeLeft) {
        // Non-player users return before any arrow is looked for.
        if (!(user instanceof Player player)) return;
        int charge = this.m_8105_(stack) - timeLeft;
        float power = m_40661_(charge);
        if (power >= 0.1F && !level.f_46443_) {
            ItemStack arrowStack = findArrow(player);
            // With no usable arrow the release ends before anything is spawned, consumed or
            // recorded.
            if (arrowStack == null) return;
            AbstractArrow arrow = ((ArrowItem) arrowStack.m_41720_()).m_6394_(level, arrowStack, player);
            // Speed is power times 3.0, so a power of 1.0 gives 3.0 and the 0.1 minimum gives 0.3.
            arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, power * 3.0F, 1.0F);
            arrow.m_20049_("TeleportArrow");
            level.m_7967_(arrow);
            arrowStack.m_41774_(1);
            stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
            player.m_36246_(Stats.f_12982_.m_12902_(this));
        }
    }

    // First arrow in the inventory that is not a tranquilizer arrow
    private ItemStack findArrow(Player player) {
        // Slots are checked from index 0 upward, so the lowest-index ArrowItem that is not
        // TRANQ_ARROW wins.
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            if (player.m_150109_().m_8020_(i).m_41720_() instanceof ArrowItem &&
                    !player.m_150109_().m_8020_(i).m_150930_(ModItems.TRANQ_ARROW.get()))
                return player.m_150109_().m_8020_(i);
        }
        // A null result is checked by m_5551_, which then stops.
        return null;
    }
}
