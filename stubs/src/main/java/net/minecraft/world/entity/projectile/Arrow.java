// Stand-in for Minecraft: the plain arrow, picked up as the game's own arrow item.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
    public Arrow(Level level, LivingEntity shooter) { super(level, shooter); }

    @Override
    public ItemStack m_7941_() { return new ItemStack(Items.f_42412_); }
}
