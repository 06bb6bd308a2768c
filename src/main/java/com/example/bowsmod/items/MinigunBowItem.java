/*
 * Turns holding the bow into automatic fire. After 20 ticks of drawing, each m_5929_ call on the
 * server may shoot one arrow, provided at least 5 game-time units have passed since that shooter's
 * last shot. lastShot holds each shooter's last shot time, and m_5551_ clears it. Every shot takes
 * one arrow from the inventory and one durability point, while the stat is recorded once per
 * release.
 */
package com.example.bowsmod.items;

import com.example.bowsmod.ModItems;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class MinigunBowItem extends BowItem {
    /**
     * The game time of each shooter's last shot, so players using this bow at once keep their own
     * cooldowns; release runs on the client thread too, hence the synchronized map.
     */
    private final Map<LivingEntity, Long> lastShot = Collections.synchronizedMap(new WeakHashMap<>());

    public MinigunBowItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
        if (entity instanceof Player player && !level.f_46443_) {
            int charge = this.m_8105_(stack) - remainingUseDuration;
            if (charge >= 20) { // Start firing after 1 second
                // A shooter missing from the map defaults to 0, so the first shot after warm-up
                // fires as soon as game time is 5 or more.
                if (level.m_46467_() - lastShot.getOrDefault(player, 0L) >= 5) { // 4 shots per second
                    ItemStack ammo = findAndConsumeArrow(player);
                    if (ammo != null) {
                        ArrowItem arrowItem = (ArrowItem) ammo.m_41720_();
                        AbstractArrow arrow = arrowItem.m_6394_(level, ammo, player);
                        // Speed is a fixed 3.0 whatever the charge, with inaccuracy 3.
                        arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 3.0f, 3.0f);
                        level.m_7967_(arrow);
                        stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
                        // The time is stored only after a shot fires, so an empty inventory leaves
                        // the cooldown unchanged and every later call tries again.
                        lastShot.put(player, level.m_46467_());
                        level.m_6269_(null, player, SoundEvents.f_11687_,
                                SoundSource.PLAYERS, 0.8f, 1.0f);
                    }
                }
            }
        }
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        // Forgetting the shooter's last shot lets the next draw fire as soon as the 20-tick warm-up
        // ends.
        lastShot.remove(entity);
        if (entity instanceof Player player) {
            player.m_36246_(Stats.f_12982_.m_12902_(this));
        }
    }

    /**
     * Takes the first slot whose ArrowItem is not TRANQ_ARROW, shrinks it by one and returns a
     * one-item copy; returns null when no slot qualifies.
     */
    private ItemStack findAndConsumeArrow(Player player) {
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack itemStack = player.m_150109_().m_8020_(i);
            if (itemStack.m_41720_() instanceof ArrowItem && !itemStack.m_150930_(ModItems.TRANQ_ARROW.get())) {
                ItemStack copy = itemStack.m_41777_();
                copy.m_41764_(1);
                itemStack.m_41774_(1);
                return copy;
            }
        }
        return null;
    }
}
