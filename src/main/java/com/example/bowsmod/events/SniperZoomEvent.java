/*
 * Client-side zoom for the SNAYPER_CHESNOK item. While it is in either hand and the player is
 * using an item, each FOV computation eases the view toward 15. Otherwise, the FOV saved when
 * zooming began is restored once. Three static fields carry this state between calls.
 */
package com.example.bowsmod.events;

import com.example.bowsmod.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bowsmod", value = Dist.CLIENT)
public class SniperZoomEvent {

    /**
     * The 70 here matters only until the first zoom captures the real FOV.
     */
    private static float originalFov = 70.0f;
    private static float currentFov = 70.0f;
    private static boolean isZooming = false;

    @SubscribeEvent
    public static void onFovUpdate(ViewportEvent.ComputeFov event) {
        Minecraft mc = Minecraft.m_91087_();
        
        // Only run zoom logic if the player exists in the world
        if (mc.f_91074_ == null) return;

        ItemStack inMainHand = mc.f_91074_.m_21205_();
        ItemStack inOffHand = mc.f_91074_.m_21206_();

        boolean hasSniper = inMainHand.m_150930_(ModItems.SNAYPER_CHESNOK.get()) || inOffHand.m_150930_(ModItems.SNAYPER_CHESNOK.get());

        if (hasSniper && mc.f_91074_.m_6117_()) {
            if (!isZooming) {
                originalFov = (float) event.getFOV();
                isZooming = true;
            }

            // Interpolation (Smooth zoom)
            float targetFov = 15.0f;
            // Closes 20% of the remaining gap per call: from 70 the FOV goes to 59, then 50.2, and
            // snaps to 15 once within 0.5.
            currentFov += (targetFov - currentFov) * 0.2f;

            if (Math.abs(currentFov - targetFov) < 0.5f) currentFov = targetFov;

            event.setFOV(currentFov);

        } else {
            if (isZooming) {
                isZooming = false;
                // Resetting currentFov here makes the next zoom ease in from the restored FOV.
                currentFov = originalFov;
                event.setFOV(originalFov);
            }
        }
    }
}
