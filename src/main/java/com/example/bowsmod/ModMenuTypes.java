/*
 * Registers the bowsmod menu type "assembly", whose factory is the ArcherTableMenu constructor
 * reference.
 */
package com.example.bowsmod;

import com.example.bowsmod.gui.ArcherTableMenu;

import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "bowsmod");

    /**
     * ArcherTableMenu::new must fit MenuType's factory shape, taking a container id and the
     * player's inventory.
     */
    public static final RegistryObject<MenuType<ArcherTableMenu>> ASSEMBLY = MENU_TYPES.register("assembly",
            () -> new MenuType<>(ArcherTableMenu::new, FeatureFlags.f_244332_));
}
