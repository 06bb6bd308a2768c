/*
 * An ArrowItem whose m_6394_ builds a CustomArrowEntity tied to this item, so the entity later
 * yields this same item; the stack argument is not used.
 */
package com.example.bowsmod.items;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CustomArrowItem extends ArrowItem {
    public CustomArrowItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public AbstractArrow m_6394_(Level pLevel, ItemStack pStack, LivingEntity pShooter) {
        return new CustomArrowEntity(pLevel, pShooter, this);
    }
}
