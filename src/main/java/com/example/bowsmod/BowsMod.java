package com.example.bowsmod;

import com.example.bowsmod.gui.ArcherTableScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point. It attaches the three registers to the mod event bus, so every
 * RegistryObject resolves when registration fires, and on the client binds the archer table's
 * screen to its menu type.
 */
@Mod("bowsmod")
public class BowsMod {
    public BowsMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.ITEMS.register(bus);
        ModCreativeTabs.CREATIVE_TABS.register(bus);
        ModMenuTypes.MENU_TYPES.register(bus);
        bus.register(this);
    }

    @SubscribeEvent
    public void onClientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(() -> MenuScreens.m_96206_(ModMenuTypes.ASSEMBLY.get(), ArcherTableScreen::new));
    }
}
