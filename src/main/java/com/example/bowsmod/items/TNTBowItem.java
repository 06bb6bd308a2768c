/*
 * Throws lit TNT as soon as the item is used, with no draw and release. On the server it takes one
 * Items.f_41996_ from the first matching slot, or none under f_35937_. It then spawns a PrimedTnt
 * at the player's position with a fuse of 120, pushes it along m_20154_ scaled by 2, wears the bow
 * and plays a sound.
 */
package com.example.bowsmod.items;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class TNTBowItem extends BowItem {
    public TNTBowItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player,
            InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!level.f_46443_) {
            boolean hasTNT = false;
            if (player.m_150110_().f_35937_) {
                hasTNT = true;
            } else {
                for (int j = 0; j < player.m_150109_().m_6643_(); j++) {
                    if (player.m_150109_().m_8020_(j).m_150930_(Items.f_41996_)) {
                        player.m_150109_().m_8020_(j).m_41774_(1);
                        hasTNT = true;
                        break;
                    }
                }
            }

            if (hasTNT) {
                // The spawn height comes from m_20188_, while x and z come from m_20185_ and
                // m_20189_.
                PrimedTnt tnt = new PrimedTnt(level,
                        player.m_20185_(), player.m_20188_(), player.m_20189_(), player);
                tnt.m_32085_(120); // 6 seconds
                tnt.m_20256_(player.m_20154_().m_82490_(2.0)); // Throw it forward

                level.m_7967_(tnt);
                stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
                level.m_6269_(null, player, SoundEvents.f_12512_,
                        SoundSource.BLOCKS, 1.0F, 1.0F);
            }
        }

        // This runs on both sides and whether or not TNT was found, so every use counts toward the
        // stat.
        player.m_36246_(Stats.f_12982_.m_12902_(this));
        // m_19090_ is returned with the held stack even when nothing was thrown; m_6672_ is never
        // called here, so no draw begins.
        return InteractionResultHolder.m_19090_(stack);
    }
}
