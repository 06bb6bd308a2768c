// Stand-in for Minecraft: a bow; right-click starts drawing it when the player has ammunition from the arrows tag.
package net.minecraft.world.item;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BowItem extends Item {
    public BowItem(Properties properties) { super(properties); }

    /** Draw power for ticks drawn: rises to 1.0 at 20 ticks. */
    public static float m_40661_(int charge) {
        float f = charge / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    @Override
    public int m_8105_(ItemStack stack) { return 72000; }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack bow = player.m_21120_(hand);
        boolean hasAmmo = player.m_150110_().f_35937_;
        for (int i = 0; i < player.m_150109_().m_6643_() && !hasAmmo; i++) {
            hasAmmo = ItemTags.contains(ItemTags.ARROWS, player.m_150109_().m_8020_(i).m_41720_());
        }
        if (hasAmmo) player.m_6672_(hand);
        return InteractionResultHolder.m_19090_(bow);
    }
}
