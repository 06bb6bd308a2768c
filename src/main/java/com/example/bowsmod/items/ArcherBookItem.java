/*
 * Handles use of the archer's book. It first looks up the bowsmod:open_book advancement and, if
 * found, hands it with its first criterion key to the player's m_8960_ object. It then prints a
 * fixed guide to the player's chat covering bows, crafting, modifiers and arrows. The text is
 * English when the player's language code starts with "en" and Russian otherwise. The held stack
 * is returned unchanged, so reading the book never uses it up.
 */
package com.example.bowsmod.items;

import net.minecraft.advancements.Advancement;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ArcherBookItem extends Item {

    public ArcherBookItem(Properties p) { super(p); }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // When f_46443_ is true nothing is sent, but the held stack is still returned.
        if (!level.f_46443_) {
            if (player instanceof ServerPlayer sp) {
                // A null lookup skips only the advancement step; the guide still prints.
                Advancement adv = sp.f_8924_.m_129889_().m_136041_(new ResourceLocation("bowsmod", "open_book"));
                if (adv != null) {
                    // The first key of m_138325_'s key set is used as the criterion name, so the
                    // advancement must define at least one criterion.
                    sp.m_8960_().m_135988_(adv, adv.m_138325_().keySet().iterator().next());
                }
            }

            // Detect player's language
            boolean en = false;
            if (player instanceof ServerPlayer sp) {
                en = sp.getLanguage().startsWith("en");
            }

            // Each line is sent as its own literal chat message. Headings join the pieces for the
            // chosen language, giving "=== ARCHER'S BOOK ===" in English.
            player.m_213846_(Component.m_237113_("=== " + (en ? "ARCHER'S BOOK" : "КНИГА ЛУЧНИКА") + " ==="));

            // BOWS
            player.m_213846_(Component.m_237113_(en ? "BOWS (10):" : "ЛУКИ (10):"));
            // The numbered bow list is fixed text and is not read from any item data, so it has to
            // be edited by hand when bows change.
            player.m_213846_(Component.m_237113_("1. " + (en ? "Double Bow" : "Двуствольный") + " - " + (en ? "2 arrows" : "2 стрелы")));
            player.m_213846_(Component.m_237113_("2. " + (en ? "Sniper Garlic" : "Снайпер-чеснок") + " - " + (en ? "zoom, x4 dmg" : "зум, x4 урон")));
            player.m_213846_(Component.m_237113_("3. " + (en ? "TNT Thrower" : "Тротиллобросатель") + " - " + (en ? "shoots TNT" : "стреляет динамитом")));
            player.m_213846_(Component.m_237113_("4. " + (en ? "Minigun Bow" : "Лук-миниган") + " - " + (en ? "auto-fire" : "авто-огонь")));
            player.m_213846_(Component.m_237113_("5. " + (en ? "Broken Bow" : "Сломанный") + " - " + (en ? "random effects" : "случайные эффекты")));
            player.m_213846_(Component.m_237113_("6. " + (en ? "Snow Launcher" : "Снегострел") + " - " + (en ? "snowballs" : "снежки")));
            player.m_213846_(Component.m_237113_("7. " + (en ? "Teleporter" : "Телепортер") + " - " + (en ? "teleports target" : "телепортирует")));
            player.m_213846_(Component.m_237113_("8. " + (en ? "Tranquilizer" : "Транклюкатор") + " - " + (en ? "homing (tranq arrows only!)" : "самонаведение (только транк. стрелы)")));
            player.m_213846_(Component.m_237113_("9. " + (en ? "Shocker 3000" : "Шокер 3000") + " - " + (en ? "paralyzes" : "парализует")));
            player.m_213846_(Component.m_237113_("10. " + (en ? "Infected Bow" : "Заражённый") + " - " + (en ? "spreads biomes" : "распространяет биомы")));

            // Blank messages separate the bow, crafting and arrow sections.
            player.m_213846_(Component.m_237113_(""));
            player.m_213846_(Component.m_237113_(en ? "CRAFT: Attachment + Shaft + String" : "КРАФТ: Насадка + Древко + Тетива"));
            // The stated cap of 10 matches the ModCount limit in BowStats.applyModifier.
            player.m_213846_(Component.m_237113_(en ? "MODIFIERS (max 10):" : "МОДИФИКАТОРЫ (макс 10):"));
            player.m_213846_(Component.m_237113_(en ? "Lapis: +spd/-dur | Redstone: +spd/-dmg" : "Лазурит: +скор/-проч | Редстоун: +скор/-урон"));
            player.m_213846_(Component.m_237113_(en ? "Gold/Copper/Emerald/Quartz/Amethyst: mixed" : "Золото/Медь/Изумруд/Кварц/Аметист: разное"));
            player.m_213846_(Component.m_237113_(en ? "Iron/Diamond/Netherite: +dmg" : "Железо/Алмаз/Незерит: +урон"));

            player.m_213846_(Component.m_237113_(""));
            player.m_213846_(Component.m_237113_(en ? "ARROWS: Head + Shaft + Feather = 4 arrows" : "СТРЕЛЫ: Наконечник + Древко + Перо = 4 стрелы"));
            player.m_213846_(Component.m_237113_(en ? "All arrow types have unique effects!" : "Все стрелы имеют уникальные эффекты!"));
            player.m_213846_(Component.m_237113_(en ? "Infinity works on Double Bow & Sniper!" : "Бесконечность работает на Двуствольном и Снайпере!"));

            player.m_213846_(Component.m_237113_("=========================================="));
        }
        // m_19090_ wraps the held stack as it is; no item is consumed here.
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }
}
