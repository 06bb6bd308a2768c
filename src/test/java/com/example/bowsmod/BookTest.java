/*
 * Tests the archer's book, the recipe notes and the mod's advancements. They work through posted
 * login events, item use in the main hand, and damage sources built the way arrow and snowball
 * hits build them. Sent chat lines are read from the test player's message list. Advancement
 * progress is looked up by bowsmod id through the player's server. The last test switches the
 * client language and checks that every advancement file's text keys translate.
 */
package com.example.bowsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.bowsmod.items.CustomArrowEntity;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class BookTest {
    /**
     * The nine bowsmod advancement ids. By the end of the hit test every one of them except
     * open_book must be done.
     */
    private static final List<String> ADVANCEMENTS = List.of("shoot_yourself_shocker", "shock_creeper", "fish_arrow",
            "tranq_kill", "infect_world", "kill_warden", "kill_snowman", "break_end_frame", "open_book");

    private static boolean done(ServerPlayer player, String id) {
        // Resolves the bowsmod id through the player's server advancement store, then asks the
        // player's own progress whether it is complete.
        return player.m_8960_().isDone(player.f_8924_.m_129889_().m_136041_(new ResourceLocation("bowsmod", id)));
    }

    /** The projectile, with the tags its bow gives, hits the target for more than its health. */
    private static void kill(LivingEntity target, Projectile projectile, String... tags) {
        Arrays.stream(tags).forEach(projectile::m_20049_);
        // Health 1 against a hit of 5 makes every call lethal. An arrow gets an arrow source and
        // any other projectile a thrown source, each naming the projectile's owner as the
        // attacker.
        target.setHealth(1);
        DamageSources sources = target.m_9236_().m_269111_();
        target.m_6469_(projectile instanceof AbstractArrow arrow ? sources.m_269418_(arrow, arrow.m_19749_())
                : sources.thrown(projectile, projectile.m_19749_()), 5);
    }

    /** Uses the stack in the main hand, which it keeps, and returns the lines sent. */
    private static List<String> read(ServerPlayer player, ItemStack stack) {
        player.m_150109_().m_6836_(0, stack);
        player.messages.clear();
        // Use must hand back this same stack object, not a copy or a replacement. Count changes
        // are left for the callers to check.
        assertSame(stack, stack.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND).getObject());
        return player.messages.stream().map(Component::getString).toList();
    }

    @Test
    void firstLoginOnTheServerGivesTheBookOnce() {
        ServerPlayer player = TestWorld.player(TestWorld.level());
        // The player logs in twice, but only slot 0 gains a book and slot 1 stays empty.
        for (int login = 0; login < 2; login++) {
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        }
        assertTrue(player.m_150109_().m_8020_(0).m_150930_(ModItems.ARCHER_BOOK.get()));
        assertTrue(player.m_150109_().m_8020_(1).m_41619_());

        // A player in a level built with true, the client case, gets no book on login.
        Player client = new Player(new Level(true, 1));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(client));
        assertTrue(client.m_150109_().m_8020_(0).m_41619_());
    }

    @Test
    void readingTheBookSendsTheGuideInThePlayersLanguageGrantsOpenBookAndKeepsIt() {
        // Each language gets its own level and player. The first line sent must be that language's
        // header.
        Map.of("en_us", "=== ARCHER'S BOOK ===", "ru_ru", "=== КНИГА ЛУЧНИКА ===").forEach((language, header) -> {
            ServerPlayer player = TestWorld.player(TestWorld.level());
            player.setLanguage(language);
            ItemStack book = new ItemStack(ModItems.ARCHER_BOOK.get());
            assertEquals(header, read(player, book).get(0));
            // Reading leaves the single book in place.
            assertEquals(1, book.getCount());
            assertTrue(done(player, "open_book"));
        });
    }

    @Test
    void readingANoteSendsItsRecipeAndUsesItUpAndEachNoteNamesItsBowAsTheBookDoes() {
        ServerPlayer player = TestWorld.player(TestWorld.level());
        // No language has been set yet, and reading one of two notes sends the Russian recipe
        // text.
        ItemStack notes = new ItemStack(ModItems.DVUSTVOLNY_LUK_NOTE.get(), 2);
        assertEquals(List.of("=== Рецепт: Двуствольный ===", "Двуствольная насадка + любое древко + любая тетива", "",
                "Древко: древесина + палка (в столе лучника)", "Тетива: нити/кожа/слизь/паутина/сено (в столе лучника)",
                "Модификаторы: лазурит/редстоун/золото/аметист/железо/алмаз/незерит"), read(player, notes));
        // Reading the note uses up one of the two.
        assertEquals(1, notes.getCount());

        player.setLanguage("ru_ru");
        List<String> guide = read(player, new ItemStack(ModItems.ARCHER_BOOK.get()));
        List<String> bows = List.of("dvustvolny_luk", "snayper_chesnok", "trotillobrosatel", "luk_minigan",
                "slomanny_luk", "snow_bow", "teleport_bow", "tranq_bow", "shocker_bow", "infected_bow");
        for (int i = 0; i < bows.size(); i++) {
            // The book's bow list runs "1. Name - what it does" from its third line.
            String name = guide.get(i + 2).replaceAll("^\\d+\\. | - .*$", "");
            // Each bow's note is found under the bow's id plus _note. Its tooltip must name the
            // bow exactly as the book's list did.
            Item note = ForgeRegistries.ITEMS.getValue(new ResourceLocation("bowsmod", bows.get(i) + "_note"));
            assertTrue(new ItemStack(note).m_41651_(player, TooltipFlag.NORMAL).stream()
                    .anyMatch(line -> line.getString().equals("ПКМ - узнать рецепт " + name)), bows.get(i));
        }
    }

    @Test
    void arrowAndSnowballHitsOfThePlayerGrantTheirAdvancementsAndOthersNone() {
        Level level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        // The same arrow, owned first by a creeper and then by nobody, kills with every tag.
        // Nothing is granted because the player did not shoot it.
        for (LivingEntity owner : Arrays.asList(new Creeper(level), null)) {
            Arrow arrow = new CustomArrowEntity(level, owner, ModItems.COPPER_ARROW.get());
            kill(new Creeper(level), arrow, "ShockerArrow", "TranqArrow", "InfectedArrow");
            kill(new WaterAnimal(level), arrow);
        }
        ADVANCEMENTS.forEach(id -> assertFalse(done(player, id), id));

        // From here every kill is by the player. Each one lines up with an advancement in the
        // list, and the wither kill follows the warden check.
        kill(new Creeper(level), new Arrow(level, player), "ShockerArrow");
        kill(new WaterAnimal(level), new CustomArrowEntity(level, player, ModItems.COPPER_ARROW.get()));
        kill(new Creeper(level), new Arrow(level, player), "TranqArrow");
        kill(new Creeper(level), new Arrow(level, player), "InfectedArrow");
        kill(new SnowGolem(level), new Snowball(level, player));
        kill(new EnderDragon(level), new Arrow(level, player));
        kill(new Warden(level), new Arrow(level, player));
        // After the warden kill, neither kill_warden nor shoot_yourself_shocker is done yet. Both
        // must be done by the end.
        assertFalse(done(player, "kill_warden") || done(player, "shoot_yourself_shocker"));
        kill(new WitherBoss(level), new Arrow(level, player));
        // The player is hit by their own arrow carrying the shocker tag.
        kill(player, new Arrow(level, player), "ShockerArrow");

        // A heavy arrow flies into stone, which grants nothing, then into an end portal frame.
        for (Block block : List.of(Blocks.f_50069_, Blocks.f_50258_)) {
            // The block sits at 0, 65, 3, and the heavy arrow is shot along +z at 3 with no
            // spread. One tick brings it into the block.
            level.m_7731_(new BlockPos(0, 65, 3), block.m_49966_(), 3);
            Arrow heavy = new CustomArrowEntity(level, player, ModItems.HEAVY_ARROW.get());
            heavy.shoot(0, 0, 1, 3, 0);
            level.m_7967_(heavy);
            level.tick();
            // Only the end portal frame pass grants break_end_frame. The stone pass leaves it
            // undone.
            assertEquals(block == Blocks.f_50258_, done(player, "break_end_frame"));
        }
        // Every advancement except open_book is now done, because no book was read in this test.
        ADVANCEMENTS.forEach(id -> assertEquals(!id.equals("open_book"), done(player, id), id));
    }

    @Test
    void everyAdvancementHasItsTitleAndDescriptionInEnglishAndRussian() {
        for (String language : List.of("ru_ru", "en_us")) {
            // Each language is selected in turn before the advancement files are read.
            Minecraft.m_91087_().m_91102_().setSelected(language);
            ResourceManager.list("data/bowsmod/advancements").values().forEach(url -> {
                JsonObject display = ResourceManager.readJson(url).getAsJsonObject("display");
                for (String part : List.of("title", "description")) {
                    String key = display.getAsJsonObject(part).get("translate").getAsString();
                    // An untranslated key reads back as itself. So for both title and description,
                    // the text must differ from its key.
                    assertNotEquals(key, Component.m_237115_(key).getString(), language);
                }
            });
        }
    }
}
