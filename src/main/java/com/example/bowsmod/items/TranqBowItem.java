/*
 * A bow that fires as soon as m_7203_ runs, with no charging. When level.f_46443_ is false, it
 * scans the inventory for the first TRANQ_ARROW stack. It spawns one arrow from that stack at the
 * player's m_20185_, m_20188_ and m_20189_ position, tags it "TranqArrow", disallows pickup, takes
 * one from the stack and plays a sound. If no slot matches, the player gets a message instead. The
 * bow stack is returned either way.
 */
package com.example.bowsmod.items;

import com.example.bowsmod.ModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TranqBowItem extends BowItem {
    public TranqBowItem(Properties p) { super(p); }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack bow = player.m_21120_(hand);
        if (!level.f_46443_) {
            // Ищем транквилизаторные стрелы в инвентаре
            boolean found = false;
            for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
                ItemStack stack = player.m_150109_().m_8020_(i);
                if (stack.m_150930_(ModItems.TRANQ_ARROW.get())) {
                    AbstractArrow arrow = ((ArrowItem) stack.m_41720_()).m_6394_(level, stack, player);
                    arrow.m_6034_(player.m_20185_(), player.m_20188_(), player.m_20189_()); // Старт в глазах, не ноги!
                    arrow.m_20242_(true);
                    arrow.m_20049_("TranqArrow");
                    // DISALLOWED keeps the fired arrow from being collected back.
                    arrow.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
                    arrow.m_36790_(true);
                    level.m_7967_(arrow);
                    stack.m_41774_(1);
                    level.m_6269_(null, player, SoundEvents.f_11687_, SoundSource.PLAYERS, 1.0f, 1.0f);
                    found = true;
                    // Stopping at the first match means each use fires at most one arrow.
                    break;
                }
            }
            if (!found) {
                player.m_213846_(Component.m_237113_("Нужны транклюкаторные стрелы!"));
            }
        }
        // Both sides return the bow through m_19090_; where f_46443_ is true, nothing else is
        // done.
        return InteractionResultHolder.m_19090_(bow);
    }
}
