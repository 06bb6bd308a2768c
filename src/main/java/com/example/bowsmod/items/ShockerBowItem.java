/*
 * Fires one arrow tagged ShockerArrow on release, after the same charge and f_46443_ checks as the
 * other bows. findArrow returns the live inventory stack. The arrow is built from that stack and
 * spawned before the stack is shrunk by one. Wear and the stat follow each successful shot.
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

public class ShockerBowItem extends BowItem {
    public ShockerBowItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player))
            return;

        int charge = this.m_8105_(stack) - timeLeft;
        float power = m_40661_(charge);
        if (power < 0.1F || level.f_46443_)
            return;

        ItemStack ammoStack = findArrow(player);
        if (ammoStack == null)
            return;

        ArrowItem arrowItem = (ArrowItem) ammoStack.m_41720_();
        AbstractArrow arrow = arrowItem.m_6394_(level, ammoStack, player);
        arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0f, power * 3f, 1f);
        arrow.m_20049_("ShockerArrow");

        level.m_7967_(arrow);
        // The shrink comes after m_6394_, so even a last arrow is read intact when the entity is
        // built from it.
        ammoStack.m_41774_(1);

        stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
        player.m_36246_(Stats.f_12982_.m_12902_(this));
    }

    /**
     * Returns the first slot stack holding an ArrowItem other than TRANQ_ARROW, or null; the slot
     * is looked up again at each use.
     */
    private ItemStack findArrow(Player player) {
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            if (player.m_150109_().m_8020_(i).m_41720_() instanceof ArrowItem
                    && !player.m_150109_().m_8020_(i).m_150930_(ModItems.TRANQ_ARROW.get())) {
                return player.m_150109_().m_8020_(i);
            }
        }
        return null;
    }
}
