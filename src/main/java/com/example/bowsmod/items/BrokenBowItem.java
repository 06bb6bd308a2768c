/*
 * Fires one arrow on release, tagged BrokenBowArrow, and offers a random harmful effect for other
 * code to apply. Release skips non-players, draws too weak to count, and levels with f_46443_ set.
 * Otherwise it takes one arrow from the first qualifying inventory stack, launches a one-item copy
 * of it with a wide spread, then wears the bow and records the stat. getRandomEffect draws from a
 * static Random that every instance shares.
 */
package com.example.bowsmod.items;

import com.example.bowsmod.ModItems;

import java.util.Random;

import net.minecraft.stats.Stats;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BrokenBowItem extends BowItem {
    private static final Random RANDOM = new Random();

    public BrokenBowItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player))
            return;

        // Charge is m_8105_ minus timeLeft, and m_40661_ turns it into power; a draw under 0.1
        // returns here, so no arrow is spent.
        int charge = this.m_8105_(stack) - timeLeft;
        float power = m_40661_(charge);
        if (power < 0.1F || level.f_46443_)
            return;

        ItemStack ammoStack = findAndConsumeArrow(player);
        if (ammoStack == null)
            return;

        ArrowItem arrowItem = (ArrowItem) ammoStack.m_41720_();
        AbstractArrow arrow = arrowItem.m_6394_(level, ammoStack, player);
        // Speed is power times 3, and the inaccuracy argument is 5, the highest any bow in this
        // package passes, so these shots scatter the most.
        arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0f, power * 3f, 5f);
        // The tag is added before the arrow joins the level, so it is present from the arrow's
        // first tick.
        arrow.m_20049_("BrokenBowArrow");

        level.m_7967_(arrow);

        stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
        player.m_36246_(Stats.f_12982_.m_12902_(this));
    }

    /**
     * Scans slots in index order for the first ArrowItem stack that is not TRANQ_ARROW. It shrinks
     * that stack by one and returns a one-item copy, so the shot is paid for before it is fired;
     * returns null when no slot qualifies.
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

    public static MobEffectInstance getRandomEffect() {
        // Each of the four effects has a 1 in 4 chance; amplifier 1 is level II, and durations are
        // in ticks, 600 being the 30 s the notes give.
        switch (RANDOM.nextInt(4)) {
            case 0:
                return new MobEffectInstance(MobEffects.f_19613_, 600, 1); // Weakness II for 30s
            case 1:
                return new MobEffectInstance(MobEffects.f_19597_, 600, 1); // Slowness II for 30s
            case 2:
                return new MobEffectInstance(MobEffects.f_19614_, 300, 1); // Poison II for 15s
            case 3:
                return new MobEffectInstance(MobEffects.f_19602_, 1, 1); // Instant Damage II
            default:
                return null;
        }
    }
}
