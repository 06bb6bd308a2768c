/*
 * Works as a rapid-fire snowball launcher. m_7203_ lets the draw begin whenever an Items.f_42452_
 * stack is carried. Then, on the server, each m_5929_ call after 10 ticks of drawing may throw one
 * snowball if at least 2 game-time units have passed since that shooter's last throw. Each throw
 * spends one Items.f_42452_ unless f_35937_ is set. Each thrown snowball copies BowStats.getDamage
 * of the bow stack into its persistent data on its own ticks.
 */
package com.example.bowsmod.items;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class SnowBowItem extends BowItem {
    /**
     * The game time of each shooter's last throw, so every user keeps its own cooldown; release runs
     * on the client thread too, hence the synchronized map.
     */
    private final Map<LivingEntity, Long> lastShot = Collections.synchronizedMap(new WeakHashMap<>());

    public SnowBowItem(Properties pProperties) {
        super(pProperties);
    }

    /**
     * Snowballs, not arrows, are this bow's ammunition, so any snowball in the inventory lets the
     * draw start; otherwise the bow's own rule applies.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        for (int j = 0; j < player.m_150109_().m_6643_(); j++) {
            if (player.m_150109_().m_8020_(j).m_150930_(Items.f_42452_)) {
                // m_6672_ starts using the hand before the held stack is returned through
                // m_19090_; the scan stops at the first match.
                player.m_6672_(hand);
                return InteractionResultHolder.m_19090_(player.m_21120_(hand));
            }
        }
        return super.m_7203_(level, player, hand);
    }

    @Override
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
        if (entity instanceof Player player && !level.f_46443_) {
            int charge = this.m_8105_(stack) - remainingUseDuration;
            if (charge >= 10) { // Rapid fire
                // A missing entry defaults to 0, so the first throw is allowed once game time
                // reaches 2. After that, a last throw at 100 allows the next one at 102.
                if (level.m_46467_() - lastShot.getOrDefault(player, 0L) >= 2) {
                    boolean hasSnow = false;
                    // With f_35937_ set, no Items.f_42452_ is spent or even required.
                    if (player.m_150110_().f_35937_) {
                        hasSnow = true;
                    } else {
                        for (int j = 0; j < player.m_150109_().m_6643_(); j++) {
                            if (player.m_150109_().m_8020_(j).m_150930_(Items.f_42452_)) {
                                player.m_150109_().m_8020_(j).m_41774_(1);
                                hasSnow = true;
                                break;
                            }
                        }
                    }

                    if (hasSnow) {
                        // The anonymous subclass captures the bow stack, so BowStats.getDamage is
                        // read from that stack again on every tick.
                        Snowball snowball = new Snowball(level, player) {
                            @Override
                            public void m_8119_() {
                                super.m_8119_();
                                // The write runs only when the snowball's level has f_46443_ unset
                                // and m_6084_ holds, and always after the normal tick has
                                // finished.
                                if (!m_9236_().f_46443_ && m_6084_()) {
                                    this.getPersistentData().m_128350_(BowStats.TAG_DAMAGE, BowStats.getDamage(stack));
                                }
                            }
                        };
                        // Speed 2.5 and inaccuracy 2.0 are fixed; beyond the 10-tick threshold,
                        // the length of the draw changes nothing.
                        snowball.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 2.5f, 2.0f);
                        level.m_7967_(snowball);
                        // The cooldown time is saved only after a throw, so having no ammunition
                        // leaves it unchanged.
                        lastShot.put(player, level.m_46467_());
                        level.m_6269_(null, player, SoundEvents.f_12479_,
                                SoundSource.PLAYERS, 1.0f, 1.0f);
                        // Each throw costs one durability point, while the stat is counted once
                        // per release in m_5551_.
                        stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
                    }
                }
            }
        }
    }

    /**
     * Releasing resets the shooter's cooldown and records the use stat; nothing is fired on release.
     */
    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        lastShot.remove(entity);
        if (entity instanceof Player player) {
            player.m_36246_(Stats.f_12982_.m_12902_(this));
        }
    }
}
