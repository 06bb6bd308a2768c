/*
 * Registers one creative-mode tab for the bowsmod namespace through a deferred register, so the
 * tab object is built only when the game processes that registry. The tab's builder draws
 * everything from ModItems: its icon is a SNAYPER_CHESNOK stack, and its contents come from a
 * callback that adds the mod's items one by one in a fixed order. Both the icon and the contents
 * are given as lambdas, so the RegistryObject.get() calls inside them run after item registration
 * rather than when this class loads, when they would fail.
 */
package com.example.bowsmod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    /**
     * Uses the same "bowsmod" namespace as ModItems, so the tab's id becomes bowsmod:bows_tab; no
     * entry exists until this register is attached to the mod event bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.f_279569_, "bowsmod");

    /**
     * The title is a translation key, itemGroup.bowsmod.luki, so the shown name comes from the
     * language files; the icon supplier builds a new ItemStack of SNAYPER_CHESNOK on each call.
     */
    public static final RegistryObject<CreativeModeTab> BOWS_TAB = CREATIVE_TABS.register("bows_tab", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.bowsmod.luki"))
            .m_257737_(() -> new ItemStack(ModItems.SNAYPER_CHESNOK.get()))
            .m_257501_((parameters, output) -> {
            	// Items appear in the tab in the order they are added here: the *_TETIVA items,
            	// the *_DREVKO items, the two arrow shaft items, the *_NASADKA items, the *_HEAD
            	// items, the bows, the twelve arrow items, then the book. This order differs from
            	// ModItems' declaration order; for example, INFECTED_NASADKA is declared first
            	// among the *_NASADKA fields but is added last here.
            	output.m_246326_(ModItems.NIT_TETIVA.get());
            	output.m_246326_(ModItems.PAUTINA_TETIVA.get());
            	output.m_246326_(ModItems.KOZHANAYA_TETIVA.get());
            	output.m_246326_(ModItems.SLIZNEVAYA_TETIVA.get());
            	output.m_246326_(ModItems.VEREVKA_TETIVA.get());
            	output.m_246326_(ModItems.DUBOVOE_DREVKO.get());
            	output.m_246326_(ModItems.BERYOZOVOE_DREVKO.get());
            	output.m_246326_(ModItems.ELOVOE_DREVKO.get());
            	output.m_246326_(ModItems.TYOMNODUBOVOE_DREVKO.get());
            	output.m_246326_(ModItems.AKATSIEVOE_DREVKO.get());
            	output.m_246326_(ModItems.VISHNYOVOE_DREVKO.get());
            	output.m_246326_(ModItems.BAGRYANOYE_DREVKO.get());
            	output.m_246326_(ModItems.ISKAZHYONNOYE_DREVKO.get());
            	output.m_246326_(ModItems.ARROW_SHAFT_BLANK.get());
            	output.m_246326_(ModItems.ARROW_SHAFT.get());
            	output.m_246326_(ModItems.DVUSTVOLNAYA_NASADKA.get());
            	output.m_246326_(ModItems.OPTICHESKAYA_NASADKA.get());
            	output.m_246326_(ModItems.METATELNAYA_NASADKA.get());
            	output.m_246326_(ModItems.SKOROSTRELNAYA_NASADKA.get());
            	output.m_246326_(ModItems.SLOMANNAYA_NASADKA.get());
            	output.m_246326_(ModItems.SNOW_NASADKA.get());
            	output.m_246326_(ModItems.TELEPORT_NASADKA.get());
            	output.m_246326_(ModItems.TRANQ_NASADKA.get());
            	output.m_246326_(ModItems.SHOCKER_NASADKA.get());
            	output.m_246326_(ModItems.INFECTED_NASADKA.get());
            	output.m_246326_(ModItems.STONE_HEAD.get());
            	output.m_246326_(ModItems.COPPER_HEAD.get());
            	output.m_246326_(ModItems.GOLD_HEAD.get());
            	output.m_246326_(ModItems.IRON_HEAD.get());
            	output.m_246326_(ModItems.DIAMOND_HEAD.get());
            	output.m_246326_(ModItems.AMETHYST_HEAD.get());
            	output.m_246326_(ModItems.SPEED_HEAD.get());
            	output.m_246326_(ModItems.FIRE_HEAD.get());
            	output.m_246326_(ModItems.HEAVY_HEAD.get());
            	output.m_246326_(ModItems.TRANQ_HEAD.get());
            	output.m_246326_(ModItems.EXPLOSIVE_HEAD.get());
            	output.m_246326_(ModItems.PRISMARINE_HEAD.get());
                // The ten bow items follow the heads; SNAYPER_CHESNOK, the tab's icon, is also
                // listed among them.
                output.m_246326_(ModItems.DVUSTVOLNY_LUK.get());
                output.m_246326_(ModItems.SNAYPER_CHESNOK.get());
                output.m_246326_(ModItems.TROTILLOBROSATEL.get());
                output.m_246326_(ModItems.LUK_MINIGAN.get());
                output.m_246326_(ModItems.SLOMANNY_LUK.get());
                output.m_246326_(ModItems.SNOW_BOW.get());
                output.m_246326_(ModItems.TELEPORT_BOW.get());
                output.m_246326_(ModItems.TRANQ_BOW.get());
                output.m_246326_(ModItems.SHOCKER_BOW.get());
                output.m_246326_(ModItems.INFECTED_BOW.get());
            	output.m_246326_(ModItems.STONE_ARROW.get());
            	output.m_246326_(ModItems.COPPER_ARROW.get());
            	output.m_246326_(ModItems.GOLD_ARROW.get());
            	output.m_246326_(ModItems.IRON_ARROW.get());
            	output.m_246326_(ModItems.DIAMOND_ARROW.get());
            	output.m_246326_(ModItems.AMETHYST_ARROW.get());
            	output.m_246326_(ModItems.SPEED_ARROW.get());
            	output.m_246326_(ModItems.FIRE_ARROW.get());
            	output.m_246326_(ModItems.HEAVY_ARROW.get());
            	output.m_246326_(ModItems.TRANQ_ARROW.get());
            	output.m_246326_(ModItems.EXPLOSIVE_ARROW.get());
            	output.m_246326_(ModItems.PRISMARINE_ARROW.get());
            	// ARCHER_BOOK closes the list; CROOKED_ARROW and the ten *_NOTE items from
            	// ModItems are not added here.
            	output.m_246326_(ModItems.ARCHER_BOOK.get());
                            }).m_257652_());
}
