/*
 * Drives the archer table, the mod's crafting, its tooltips and the sniper-bow zoom through Forge
 * events and the shared client, checking what a player would see. Four helpers set each
 * interaction up: item looks a bowsmod item up by path, click places a fletching table at TABLE
 * and posts a right-click event, tooltip flattens tooltip lines with their colours, and fov posts
 * one ComputeFov event starting at 70. All tests share one Minecraft client, so each sets the
 * player, screen or language it reads before use. Open menus are read from player.f_36096_.
 */
package com.example.bowsmod;

import static java.util.stream.Collectors.joining;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Stream;

import com.example.bowsmod.gui.ArcherTableMenu;
import com.example.bowsmod.gui.ArcherTableScreen;
import com.example.bowsmod.items.BowStats;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class TableTest {
    /**
     * One shared client instance, so its player, screen and language carry over from test to test.
     */
    private static final Minecraft CLIENT = Minecraft.m_91087_();
    /**
     * Two blocks along +z from where TestWorld puts the player, the direction the player faces.
     */
    private static final BlockPos TABLE = new BlockPos(0, 64, 2);

    /**
     * Lets tests build ids from fragments, such as ids[i] + "_nasadka".
     */
    private static Item item(String id) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation("bowsmod", id)); }

    /** Right-clicks pos, with a fletching table at TABLE; true when cancelled. */
    private static boolean click(Player player, BlockPos pos) {
        // The table is placed again on every call, so a click on any new level finds it there.
        player.m_9236_().m_7731_(TABLE, Blocks.f_50622_.m_49966_(), 3);
        // post returns true when a subscriber cancelled the event; the tests read that as the mod
        // taking over the click.
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos));
    }

    /** The lines after the name, each with its colour after a '#'. */
    private static String tooltip(ItemStack stack) {
        // skip(1) drops the item name; each remaining line becomes its text plus '#' and the
        // lowercase hex colour, so colour 0xFF5555 gives "#ff5555", and lines are joined by '|'.
        // An empty uncoloured first line therefore shows as a leading '|'.
        return stack.m_41651_(null, TooltipFlag.NORMAL).stream().skip(1).map(line -> line.getString()
                + (line.getStyle().getColor() == null ? "" : "#" + Integer.toHexString(line.getStyle().getColor())))
                .collect(joining("|"));
    }

    /**
     * Each call is one frame: the event starts at 70 and the result is the FOV after every
     * subscriber has run.
     */
    private static double fov() {
        ViewportEvent.ComputeFov event = new ViewportEvent.ComputeFov(70);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getFOV();
    }

    @Test
    void rightClickOnFletchingTableOpensTheArcherTableAndItsScreenInTheClientLanguage() {
        ServerPlayer player = TestWorld.player(TestWorld.level());
        CLIENT.f_91074_ = new Player(new Level(true, 1));
        CLIENT.screen = null;

        // A click on the stone floor below the player is not cancelled and opens no menu.
        assertFalse(click(player, new BlockPos(0, 63, 0)));
        assertNull(player.f_36096_);
        // Clicking the table is cancelled, and a screen for the archer table must then appear on
        // the shared client.
        assertTrue(click(player, TABLE));
        ArcherTableScreen screen = assertInstanceOf(ArcherTableScreen.class, CLIENT.screen);
        // Read before the loop below changes the language.
        assertEquals("Стол лучника", screen.getTitle().getString());
        for (String language : List.of("ru_ru", "en_us")) {
            CLIENT.m_91102_().setSelected(language);
            GuiGraphics graphics = new GuiGraphics();
            // Rendering must draw exactly one texture, the one for the selected language, with the
            // _en suffix for en_us; drawing fails outright if that texture file is missing.
            screen.m_88315_(graphics, 0, 0, 0);
            String texture = "textures/gui/stol_luchnika" + (language.equals("en_us") ? "_en" : "") + ".png";
            assertEquals(List.of(new ResourceLocation("bowsmod", texture)), graphics.drawn);
        }

        // The menu opens on the server only; the client's click is cancelled too.
        ServerPlayer onClient = TestWorld.player(new Level(true, 1));
        assertTrue(click(onClient, TABLE));
        assertNull(onClient.f_36096_);
    }

    @Test
    void archerTablePreviewsTheUpgradedBowTakingUsesOneOfEachAndClosingReturnsTheRest() {
        Level level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        click(player, TABLE);
        ArcherTableMenu menu = (ArcherTableMenu) player.f_36096_;
        // Slot 1 takes the bow and slots 2 and 3 two of each material; slot 0 is the result.
        menu.m_38853_(1).m_5852_(new ItemStack(ModItems.SNOW_BOW.get()));
        menu.m_38853_(2).m_5852_(new ItemStack(Items.f_42419_, 2));
        menu.m_38853_(3).m_5852_(new ItemStack(Items.f_42415_, 2));
        // One tick passes before the preview in slot 0 is read.
        level.tick();

        Slot result = menu.m_38853_(0);
        assertTrue(result.m_7993_().m_150930_(ModItems.SNOW_BOW.get()));
        CompoundTag tag = result.m_7993_().m_41783_();
        // Compared within 1e-4 because the value is a float.
        assertEquals(1.05f, tag.m_128457_("BowSpeed"), 1e-4);
        assertEquals("12.5 534 2", tag.m_128457_("BowDamage") + " " + tag.m_128451_("BowDurability") + " " + tag.m_128451_("ModCount"));

        // Taking one result empties the bow slot and takes one from each material, 2 down to 1, as
        // the next assertion shows; ItemStack prints as count then id.
        result.m_142406_(player, result.m_6201_(1));
        assertEquals("0 minecraft:air 1 minecraft:netherite_ingot 1 minecraft:diamond",
                menu.m_38853_(1).m_7993_() + " " + menu.m_38853_(2).m_7993_() + " " + menu.m_38853_(3).m_7993_());
        level.tick();
        // With the bow gone, a further tick leaves the result empty.
        assertTrue(result.m_7993_().m_41619_());

        // Closing moves the leftover ingot and diamond into inventory slots 0 and 1.
        player.closeContainer();
        assertEquals("1 minecraft:netherite_ingot 1 minecraft:diamond",
                player.m_150109_().m_8020_(0) + " " + player.m_150109_().m_8020_(1));
    }

    @Test
    void everyAttachmentWithShaftAndStringCraftsItsBowWithTheirStatsAndHeadsCraftArrows() {
        ServerPlayer player = TestWorld.player(TestWorld.level());
        // Each attachment, then its bow.
        String[] ids = ("dvustvolnaya dvustvolny_luk opticheskaya snayper_chesnok metatelnaya trotillobrosatel"
                + " skorostrelnaya luk_minigan slomannaya slomanny_luk snow snow_bow teleport teleport_bow tranq tranq_bow"
                + " shocker shocker_bow infected infected_bow").split(" ");
        SimpleContainer grid = new SimpleContainer(9);
        // Eleven shafts and strings: the ten attachment and bow pairs each take one, which leaves
        // one of each for the non-bow check below.
        grid.m_6836_(4, new ItemStack(ModItems.DUBOVOE_DREVKO.get(), 11));
        grid.m_6836_(8, new ItemStack(ModItems.KOZHANAYA_TETIVA.get(), 11));
        // Steps by two: ids[i] names the attachment and ids[i + 1] the bow it must craft; the
        // attachment is the failure message.
        for (int i = 0; i < ids.length; i += 2) {
            // Slot 0 gets a fresh attachment each round, replacing the one just used.
            grid.m_6836_(0, new ItemStack(item(ids[i] + "_nasadka")));
            ItemStack crafted = RecipeManager.craft(player, grid);
            assertTrue(crafted.m_150930_(item(ids[i + 1])), ids[i]);
            CompoundTag tag = crafted.m_41783_();
            // Every bow gets the same result from the oak shaft and leather string: damage 11.0,
            // durability 484, and the part codes dub and koz.
            assertEquals("11.0 484 dub koz", tag.m_128457_("BowDamage") + " " + tag.m_128451_("BowDurability") + " "
                    + tag.m_128461_("ShaftType") + " " + tag.m_128461_("StringType"), ids[i]);
        }

        // A non-bow crafted with the last shaft and string in the grid gains no stats.
        ItemStack other = new ItemStack(ModItems.ARROW_SHAFT.get());
        // Posted directly while the grid still holds a shaft and a string, so the craft handler
        // sees the parts but must leave a non-bow result without a tag.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, other, grid));
        assertFalse(other.m_41782_());

        // A head, a shaft and a feather make four arrows; without the shaft, nothing.
        SimpleContainer arrows = new SimpleContainer(9);
        arrows.m_6836_(0, new ItemStack(ModItems.FIRE_HEAD.get()));
        arrows.m_6836_(1, new ItemStack(Items.f_42402_, 5));
        // A head and five feathers with no shaft give an empty result.
        assertTrue(RecipeManager.craft(player, arrows).m_41619_());
        arrows.m_6836_(2, new ItemStack(ModItems.ARROW_SHAFT.get(), 2));
        // With two shafts added, the recipe gives four fire arrows.
        assertEquals("4 bowsmod:fire_arrow", RecipeManager.craft(player, arrows).toString());
        // The craft took one of each: the head is gone, feathers fell from 5 to 4 and shafts from
        // 2 to 1.
        assertEquals("0 minecraft:air 4 minecraft:feather 1 bowsmod:arrow_shaft",
                arrows.m_8020_(0) + " " + arrows.m_8020_(1) + " " + arrows.m_8020_(2));
    }

    @Test
    void tooltipsShowBowStatsArrowInfoAndPartBonusesInTheClientLanguage() {
        ItemStack bow = new ItemStack(ModItems.INFECTED_BOW.get());
        // applyShaft gives this bow stats; the snow bow below has none and so shows no tooltip
        // lines at all.
        BowStats.applyShaft(bow, "dub");
        CLIENT.m_91102_().setSelected("ru_ru");
        // Damage is red ff5555, speed cyan 55ffff and durability green 55ff55, shown as
        // current/max.
        assertEquals("|Урон: 11.0#ff5555|Скорость натяжения: 1.00#55ffff|Прочность: 400/400#55ff55", tooltip(bow));
        CLIENT.m_91102_().setSelected("en_us");
        assertEquals("|Damage: 11.0#ff5555|Draw Speed: 1.00#55ffff|Durability: 400/400#55ff55", tooltip(bow));
        assertEquals("", tooltip(new ItemStack(ModItems.SNOW_BOW.get())));

        for (String arrow : "stone copper gold iron diamond amethyst speed fire heavy tranq explosive prismarine".split(" ")) {
            // en_us stays selected from above; each arrow must show a single Damage line in gold
            // ffd700.
            assertTrue(tooltip(new ItemStack(item(arrow + "_arrow"))).matches("\\|Damage: .+#ffd700"), arrow);
        }
        // replace turns each trailing space into a suffix plus a space, so "dubovoe " becomes
        // "dubovoe_drevko " and every word, the last included, gets its suffix.
        String parts = "dubovoe beryozovoe elovoe tyomnodubovoe akatsievoe vishnyovoe bagryanoye iskazhyonnoye "
                .replace(" ", "_drevko ") + "nit pautina kozhanaya sliznevaya verevka ".replace(" ", "_tetiva ");
        String bonuses = Stream.of(parts.split(" ")).map(id -> tooltip(new ItemStack(item(id)))).collect(joining(" "));
        // Thirteen parts, eight shafts then five strings, each with one line; a mixed bonus is
        // gold ffd700.
        assertEquals("+3 Damage#ff5555 +0.3 Speed#55ffff +80 Durability#55ff55 +4 Damage#ff5555 +0.4 Speed#55ffff"
                + " +2 Dmg, +0.1 Spd#ff5555 +150 Durability#55ff55 +2 Dmg, +0.2 Spd, +50 Dur#ffd700 +0.15 Speed#55ffff"
                + " +0.25 Speed#55ffff +100 Durability#55ff55 +0.4 Speed#55ffff +2 Damage#ff5555", bonuses);
    }

    @Test
    void drawingTheSniperBowEasesTheFovToFifteenAndStoppingRestoresIt() {
        Player client = CLIENT.f_91074_ = new Player(new Level(true, 1));
        // Ends a zoom another test may have left in SniperZoomEvent's static state.
        fov();
        for (boolean release : List.of(true, false)) {
            client.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SNAYPER_CHESNOK.get()));
            client.m_6672_(InteractionHand.MAIN_HAND);
            // Frames ease 20% of the remaining gap toward 15: 70 - 0.2 × 55 = 59, then 59 - 0.2 ×
            // 44 = 50.2.
            assertEquals(59, fov(), 1e-4);
            assertEquals(50.2, fov(), 1e-4);
            double last = 50.2;
            // At most 30 more frames; the exact check below needs the zoom to settle on 15, which
            // 20% easing alone would never reach.
            for (int frame = 0; frame < 30 && last != 15; frame++) last = fov();
            assertEquals(15, last);
            // Both endings, releasing the draw and swapping the bow out of the hand, must restore
            // 70 on the very next frame.
            if (release) client.m_5810_();
            else client.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
            assertEquals(70, fov());
        }
    }
}
