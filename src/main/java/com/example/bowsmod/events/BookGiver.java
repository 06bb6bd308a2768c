/*
 * On login, gives the player one ARCHER_BOOK stack the first time, tracked by a boolean flag in
 * the player's persistent data.
 */
package com.example.bowsmod.events;

import com.example.bowsmod.ModItems;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Выдаёт игроку "Книга лучника" при первом входе в мир.
 */
@Mod.EventBusSubscriber(modid = "bowsmod")
public class BookGiver {

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Runs only when the flag is unset and m_9236_().f_46443_ is false. The flag is written
        // before the item is handed over, so later logins skip it.
        if (!event.getEntity().getPersistentData().m_128471_("bowsmod_book_given")
                && !event.getEntity().m_9236_().f_46443_) {
            event.getEntity().getPersistentData().m_128379_("bowsmod_book_given", true);
            event.getEntity().m_36356_(new ItemStack(ModItems.ARCHER_BOOK.get()));
        }
    }
}
