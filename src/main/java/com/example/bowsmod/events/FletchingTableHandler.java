/*
 * Replaces the right-click action of one vanilla block with the mod's archer table menu. On the
 * client the click is swallowed. On the server, a ServerPlayer gets the menu through Forge's
 * NetworkHooks, and the event is cancelled so the block's own use does not run.
 */
package com.example.bowsmod.events;

import com.example.bowsmod.gui.ArcherTableMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(modid = "bowsmod")
public class FletchingTableHandler {

    @SubscribeEvent
    public static void onClick(PlayerInteractEvent.RightClickBlock event) {

        BlockState state = event.getLevel().m_8055_(event.getPos());

        // Any other block returns here and keeps its normal right-click behaviour.
        if (!state.m_60713_(Blocks.f_50622_)) return;

        // Menus must open on the server; the client side exits here, cancelled with a success so
        // it neither predicts its own block or item use nor tries the other hand.
        if (event.getLevel().m_5776_()) {
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
            return;
        }

        if (event.getEntity() instanceof ServerPlayer player) {
            // The block position travels with the open request; the menu factory ignores its
            // player argument and builds the menu from the window id and inventory alone.
            NetworkHooks.openScreen(
                    player,
                    new SimpleMenuProvider(
                            (id, inv, p) -> new ArcherTableMenu(id, inv),
                            Component.m_237113_("Стол лучника")
                    ),
                    event.getPos()
            );

            event.setCanceled(true);
        }
    }
}
