/*
 * Checks that loading the mod leaves each of its registry entries resolved and its event
 * subscribers on the Forge bus, then that its creative tab has the expected title, icon and item
 * order. The first test reflects over the public fields of three holder classes, requires every
 * RegistryObject among them to be present, and cross-checks two entries against the Forge
 * registries by id. It then posts a login event and expects the archer book in inventory slot 0.
 * The second test reads the tab in en_us and compares the registry paths of its display items,
 * joined by spaces, with a fixed list.
 */
package com.example.bowsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class LoadTest {

    @Test
    void loadingResolvesEveryEntryAndPutsTheSubscribersOnTheForgeBus() throws Exception {
        // Touching TestWorld first runs its static block, which loads the mod, so the holders
        // below are filled before they are read; the player is only used for the login event.
        ServerPlayer player = TestWorld.player(TestWorld.level());
        for (Class<?> holder : List.of(ModItems.class, ModCreativeTabs.class, ModMenuTypes.class)) {
            for (Field field : holder.getFields()) {
                // getFields returns public fields only, and fields that are not RegistryObjects
                // fail the pattern and are skipped; the entry's id is the failure message, naming
                // the entry that did not resolve.
                if (field.get(null) instanceof RegistryObject<?> entry) assertTrue(entry.isPresent(), entry.getId().toString());
            }
        }
        // Comparing the holder's value with a lookup by id fails unless the entry is registered
        // under the bowsmod namespace with exactly this path.
        assertEquals(ModMenuTypes.ASSEMBLY.get(), ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("bowsmod", "assembly")));
        assertEquals(ModItems.SNOW_BOW.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("bowsmod", "snow_bow")));

        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        // A fresh player's slot 0 can only hold the archer book if a subscriber on the Forge bus
        // handled the login event posted just above.
        assertTrue(player.m_150109_().m_8020_(0).m_150930_(ModItems.ARCHER_BOOK.get()));
    }

    @Test
    void creativeTabListsItsItemsInOrderUnderItsTitle() {
        // Called only so that the mod is loaded before the tab is read.
        TestWorld.level();
        // Selecting en_us loads its translations, so the title reads in English whatever language
        // an earlier test left selected on the shared client.
        Minecraft.m_91087_().m_91102_().setSelected("en_us");
        CreativeModeTab tab = ModCreativeTabs.BOWS_TAB.get();
        assertEquals("Bows", tab.getDisplayName().getString());
        assertTrue(tab.getIconItem().m_150930_(ModItems.SNAYPER_CHESNOK.get()));
        String ids = tab.getDisplayItems().stream().map(ItemStack::m_41720_)
                .map(item -> ForgeRegistries.ITEMS.getKey(item).getPath()).collect(Collectors.joining(" "));
        // The string follows getDisplayItems in sequence, so a reordered, missing or extra item
        // fails the test.
        assertEquals("nit_tetiva pautina_tetiva kozhanaya_tetiva sliznevaya_tetiva verevka_tetiva dubovoe_drevko"
                + " beryozovoe_drevko elovoe_drevko tyomnodubovoe_drevko akatsievoe_drevko vishnyovoe_drevko"
                + " bagryanoye_drevko iskazhyonnoye_drevko arrow_shaft_blank arrow_shaft dvustvolnaya_nasadka"
                + " opticheskaya_nasadka metatelnaya_nasadka skorostrelnaya_nasadka slomannaya_nasadka snow_nasadka"
                + " teleport_nasadka tranq_nasadka shocker_nasadka infected_nasadka stone_head copper_head gold_head"
                + " iron_head diamond_head amethyst_head speed_head fire_head heavy_head tranq_head explosive_head"
                + " prismarine_head dvustvolny_luk snayper_chesnok trotillobrosatel luk_minigan slomanny_luk snow_bow"
                + " teleport_bow tranq_bow shocker_bow infected_bow stone_arrow copper_arrow gold_arrow iron_arrow"
                + " diamond_arrow amethyst_arrow speed_arrow fire_arrow heavy_arrow tranq_arrow explosive_arrow"
                + " prismarine_arrow archer_book", ids);
        // Guards separately that crooked_arrow stays out of the tab.
        assertFalse(ids.contains("crooked_arrow"));
    }
}
