/*
 * An Arrow that keeps the Item it was created for and answers m_7941_ with a new stack of that
 * Item each time it is called.
 */
package com.example.bowsmod.items;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CustomArrowEntity extends Arrow {
    private final Item pickupItem;

    public CustomArrowEntity(Level level, LivingEntity shooter, Item pickupItem) {
        super(level, shooter);
        this.pickupItem = pickupItem;
    }

    @Override
    public ItemStack m_7941_() {
        return new ItemStack(pickupItem);
    }
}
