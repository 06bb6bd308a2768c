/*
 * When a player crafts a BowItem, sets up its stats through BowStats.initStats and then finds
 * which shaft and string ingredients were in the crafting container. The container is scanned slot
 * by slot, and each known ingredient is mapped to a short code. BowStats.applyShaft and
 * applyString then turn those codes into stats on the result stack.
 */
package com.example.bowsmod.events;

import com.example.bowsmod.ModItems;
import com.example.bowsmod.items.BowStats;

import net.minecraft.world.Container;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bowsmod")
public class BowInitHandler {

    @SubscribeEvent
    public static void onCraft(PlayerEvent.ItemCraftedEvent event) {
        ItemStack result = event.getCrafting();
        if (!(result.m_41720_() instanceof BowItem)) return;

        // initStats runs before the scan and the apply calls, so the tag checks below see whatever
        // initStats wrote.
        BowStats.initStats(result);

        Container inv = event.getInventory();
        String shaftType = null;
        String stringType = null;

        // Each matching slot overwrites the code, so when two different shafts are present the
        // higher slot index wins. For example, DUBOVOE_DREVKO in slot 0 and ELOVOE_DREVKO in slot
        // 4 leave shaftType as elo.
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack s = inv.m_8020_(i);
            if (s.m_150930_(ModItems.DUBOVOE_DREVKO.get())) shaftType = "dub";
            else if (s.m_150930_(ModItems.BERYOZOVOE_DREVKO.get())) shaftType = "ber";
            else if (s.m_150930_(ModItems.ELOVOE_DREVKO.get())) shaftType = "elo";
            else if (s.m_150930_(ModItems.TYOMNODUBOVOE_DREVKO.get())) shaftType = "tem";
            else if (s.m_150930_(ModItems.AKATSIEVOE_DREVKO.get())) shaftType = "aka";
            else if (s.m_150930_(ModItems.VISHNYOVOE_DREVKO.get())) shaftType = "vis";
            else if (s.m_150930_(ModItems.BAGRYANOYE_DREVKO.get())) shaftType = "bag";
            else if (s.m_150930_(ModItems.ISKAZHYONNOYE_DREVKO.get())) shaftType = "isk";

            if (s.m_150930_(ModItems.NIT_TETIVA.get())) stringType = "nit";
            else if (s.m_150930_(ModItems.PAUTINA_TETIVA.get())) stringType = "pau";
            else if (s.m_150930_(ModItems.KOZHANAYA_TETIVA.get())) stringType = "koz";
            else if (s.m_150930_(ModItems.SLIZNEVAYA_TETIVA.get())) stringType = "sli";
            else if (s.m_150930_(ModItems.VEREVKA_TETIVA.get())) stringType = "ver";
        }

        // A null code means no known ingredient was found, and nothing is applied. A non-empty
        // TAG_SHAFT or TAG_STRING value already on the result is left unchanged.
        if (shaftType != null && result.m_41784_().m_128461_(BowStats.TAG_SHAFT).isEmpty()) {
            BowStats.applyShaft(result, shaftType);
        }
        if (stringType != null && result.m_41784_().m_128461_(BowStats.TAG_STRING).isEmpty()) {
            BowStats.applyString(result, stringType);
        }
    }
}
