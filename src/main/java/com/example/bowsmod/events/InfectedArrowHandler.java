/*
 * When a living entity dies and the direct source of the fatal damage is an arrow tagged
 * InfectedArrow, passes the dead entity's level and block position to InfectedBowItem.infectArea;
 * other killers do nothing.
 */
package com.example.bowsmod.events;

import com.example.bowsmod.items.InfectedBowItem;

import net.minecraft.world.entity.projectile.Arrow;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bowsmod")
public class InfectedArrowHandler {

    @SubscribeEvent
    public static void onDeath(LivingDeathEvent event) {
        // Проверяем, что прямой источник смертельного урона — стрела
        if (event.getSource().m_7640_() instanceof Arrow arrow) {
            // arrow tagged as infected
            if (arrow.m_19880_().contains("InfectedArrow")) {
                InfectedBowItem.infectArea(event.getEntity().m_9236_(), event.getEntity().m_20183_());
            }
        }
    }
}
