/*
 * Fires one arrow tagged InfectedArrow on release and provides infectArea, which converts ground
 * in a disc around a point into one of four randomly chosen block pairs. The shot uses the first
 * non-TRANQ_ARROW arrow stack. When there is none but f_35937_ is set, a new Items.f_42412_ stack
 * is used instead. The arrow is spawned before its source stack is shrunk. The shot and infectArea
 * share only the static Random.
 */
package com.example.bowsmod.items;

import com.example.bowsmod.ModItems;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class InfectedBowItem extends BowItem {
    private static final Random RANDOM = new Random();

    public InfectedBowItem(Properties pProperties) {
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
        // With no arrow found, firing still goes ahead when f_35937_ is set.
        if (ammoStack == null && !player.m_150110_().f_35937_)
            return;

        // With no stack found, Items.f_42412_ is cast to ArrowItem and a new stack of it is passed
        // as the ammunition.
        ArrowItem arrowItem = ammoStack != null ? (ArrowItem) ammoStack.m_41720_() : (ArrowItem) Items.f_42412_;
        AbstractArrow arrow = arrowItem.m_6394_(level, ammoStack != null ? ammoStack : new ItemStack(Items.f_42412_),
                player);
        arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0f, power * 3f, 1f);
        arrow.m_20049_("InfectedArrow");

        level.m_7967_(arrow);

        // Shrinks the very slot stack findArrow returned, by one per shot, after the arrow has
        // been built from it.
        if (!player.m_150110_().f_35937_ && ammoStack != null) {
            ammoStack.m_41774_(1);
        }

        stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
        player.m_36246_(Stats.f_12982_.m_12902_(this));
    }

    /**
     * Returns the live inventory stack rather than a copy, so the caller's shrink changes the
     * inventory directly; returns null when no slot qualifies.
     */
    private ItemStack findArrow(Player player) {
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack itemStack = player.m_150109_().m_8020_(i);
            if (itemStack.m_41720_() instanceof ArrowItem
                    && !itemStack.m_150930_(ModItems.TRANQ_ARROW.get())) {
                return itemStack;
            }
        }
        return null;
    }

    public static void infectArea(Level level, BlockPos center) {
        // Four equally likely cases choose the block pair; the initial values match case 0, so
        // both variables are set on every path through the switch.
        int type = RANDOM.nextInt(4);
        Block primary = Blocks.f_50699_;
        Block secondary = Blocks.f_50700_;

        switch (type) {
            case 0:
                primary = Blocks.f_50699_;
                secondary = Blocks.f_50700_;
                break;
            case 1:
                primary = Blocks.f_50690_;
                secondary = Blocks.f_50691_;
                break;
            case 2:
                primary = Blocks.f_220855_;
                secondary = Blocks.f_152500_;
                break;
            case 3:
                primary = Blocks.f_50259_;
                secondary = Blocks.f_50491_;
                break;
        }

        int radius = 5;
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                // Keeps only columns inside a disc of radius 5: x=3, z=4 gives 25 and is included,
                // while x=4, z=4 gives 32 and is skipped.
                if (x * x + z * z <= radius * radius) {
                    BlockPos pos = center.m_7918_(x, -1, z);
                    // Find surface
                    while (pos.m_123342_() > center.m_123342_() - 3 && level.m_8055_(pos).m_60795_()) {
                        pos = pos.m_7495_();
                    }

                    // Only positions passing m_280296_ are replaced, with flag 3. About one in
                    // five of the replaced columns also gets the secondary block one above.
                    if (level.m_8055_(pos).m_280296_()) {
                        level.m_7731_(pos, primary.m_49966_(), 3);
                        if (RANDOM.nextFloat() < 0.2f) {
                            level.m_7731_(pos.m_7494_(), secondary.m_49966_(), 3);
                        }
                    }
                }
            }
        }
    }
}
