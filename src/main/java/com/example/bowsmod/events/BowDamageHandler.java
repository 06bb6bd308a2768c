/*
 * Adds the bow bonus from BowStats.getDamage to damage dealt by Arrow and Snowball hits. The bonus
 * comes from the first BowItem stack found on the shooter at the moment the hit lands.
 */
package com.example.bowsmod.events;

import com.example.bowsmod.items.BowStats;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bowsmod")
public class BowDamageHandler {

    @SubscribeEvent
    public static void onProjectileHit(LivingHurtEvent event) {
        Entity source = event.getSource().m_7640_();
        LivingEntity shooter = null;

        if (source instanceof Arrow arrow) {
            // The owner is cast straight to LivingEntity. A null owner stays null and ends the
            // handler below, but a non-null owner that is not a LivingEntity throws
            // ClassCastException.
            shooter = (LivingEntity) arrow.m_19749_();
        } else if (source instanceof Snowball snowball) {
            shooter = (LivingEntity) snowball.m_19749_();
        }

        if (shooter == null) return;

        // Look for the bow the shooter is holding
        ItemStack bow = ItemStack.f_41583_;
        // Stops at the first BowItem in m_20158_ order. The bow is read at hit time, not at
        // launch, so changing items while the projectile is in flight changes the bonus.
        for (ItemStack stack : shooter.m_20158_()) {
            if (stack.m_41720_() instanceof BowItem) {
                bow = stack;
                break;
            }
        }
        if (bow.m_41619_()) return;

        event.setAmount(event.getAmount() + BowStats.getDamage(bow));
    }
}
