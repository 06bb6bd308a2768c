/*
 * Appends client-side tooltip lines for bows, arrows, shafts and strings. The text is English when
 * the game language code starts with en and Russian otherwise. Bows carrying TAG_DAMAGE show
 * damage, draw speed and durability read from their tag, while arrows, shafts and strings get
 * fixed text chosen by item. The four sections are separate checks run in order, so a stack gets
 * lines from every section it matches.
 */
package com.example.bowsmod.events;

import com.example.bowsmod.ModItems;
import com.example.bowsmod.items.BowStats;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bowsmod", value = Dist.CLIENT)
public class BowTooltipEvent {

    private static boolean en() {
        // Any language code beginning with en, such as en_us or en_gb, selects English; every
        // other language falls back to the Russian strings.
        return Minecraft.m_91087_().m_91102_().m_264236_().startsWith("en");
    }

    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        // Read once per tooltip, so every line below uses the same language.
        boolean en = en();

        // Bows without a tag, or whose tag lacks TAG_DAMAGE, get no stat lines.
        if (stack.m_41720_() instanceof BowItem && stack.m_41782_() && stack.m_41783_().m_128441_(BowStats.TAG_DAMAGE)) {
            float dmg = stack.m_41783_().m_128457_(BowStats.TAG_DAMAGE);
            float spd = stack.m_41783_().m_128457_(BowStats.TAG_SPEED);
            // Remaining durability is m_41776_() minus m_41773_(). For example, 384 and 84 give
            // the line Durability: 300/384.
            int cur = stack.m_41776_() - stack.m_41773_();

            // An empty component adds a blank spacer line before the stats, as it also does before
            // the arrow info.
            event.getToolTip().add(Component.m_237113_(""));
            // %.1f and %.2f use the JVM default locale, so the decimal separator follows the
            // system locale, not the language chosen by en(). In an English locale, a damage of 4
            // prints as 4.0 and a speed of 1.5 as 1.50.
            event.getToolTip().add(Component.m_237113_((en ? "Damage: " : "Урон: ") + String.format("%.1f", dmg))
                    .m_130938_(s -> s.m_178520_(0xFF5555)));
            event.getToolTip().add(Component.m_237113_((en ? "Draw Speed: " : "Скорость натяжения: ") + String.format("%.2f", spd))
                    .m_130938_(s -> s.m_178520_(0x55FFFF)));
            event.getToolTip().add(Component.m_237113_((en ? "Durability: " : "Прочность: ") + cur + "/" + stack.m_41776_())
                    .m_130938_(s -> s.m_178520_(0x55FF55)));
        }

        // Only the twelve listed mod arrows have text; any other ArrowItem leaves info empty and
        // gets no lines. The numbers are fixed strings, not read from the arrow items or BowStats,
        // so they need editing here if those values change.
        if (stack.m_41720_() instanceof ArrowItem) {
            String info = "";
            if (stack.m_150930_(ModItems.STONE_ARROW.get()))
                info = en ? "Damage: 8, Speed: 1.0" : "Урон: 8, Скорость: 1.0";
            else if (stack.m_150930_(ModItems.COPPER_ARROW.get()))
                info = en ? "Damage: 6, Speed: 1.1" : "Урон: 6, Скорость: 1.1";
            else if (stack.m_150930_(ModItems.GOLD_ARROW.get()))
                info = en ? "Damage: 3, Speed: 1.3" : "Урон: 3, Скорость: 1.3";
            else if (stack.m_150930_(ModItems.IRON_ARROW.get()))
                info = en ? "Damage: 7.5, Speed: 0.9" : "Урон: 7.5, Скорость: 0.9";
            else if (stack.m_150930_(ModItems.DIAMOND_ARROW.get()))
                info = en ? "Damage: 10, Speed: 0.8" : "Урон: 10, Скорость: 0.8";
            else if (stack.m_150930_(ModItems.AMETHYST_ARROW.get()))
                info = en ? "Damage: 5-15, Speed: 1.1" : "Урон: 5-15, Скорость: 1.1";
            else if (stack.m_150930_(ModItems.SPEED_ARROW.get()))
                info = en ? "Damage: 10, Speed: 1.3" : "Урон: 10, Скорость: 1.3";
            else if (stack.m_150930_(ModItems.FIRE_ARROW.get()))
                info = en ? "Damage: 7, Speed: 1.0" : "Урон: 7, Скорость: 1.0";
            else if (stack.m_150930_(ModItems.HEAVY_ARROW.get()))
                info = en ? "Damage: 10, Speed: 0.7" : "Урон: 10, Скорость: 0.7";
            else if (stack.m_150930_(ModItems.TRANQ_ARROW.get()))
                info = en ? "Damage: 10, Speed: 0.5" : "Урон: 10, Скорость: 0.5";
            else if (stack.m_150930_(ModItems.EXPLOSIVE_ARROW.get()))
                info = en ? "Damage: 10, Speed: 0.9" : "Урон: 10, Скорость: 0.9";
            else if (stack.m_150930_(ModItems.PRISMARINE_ARROW.get()))
                info = en ? "Damage: 7, Speed: 1.2" : "Урон: 7, Скорость: 1.2";

            if (!info.isEmpty()) {
                event.getToolTip().add(Component.m_237113_(""));
                event.getToolTip().add(Component.m_237113_(info)
                        .m_130938_(s -> s.m_178520_(0xFFD700)));
            }
        }

        // Shaft and string lines are not gated on the item class, and each chain adds at most one
        // line. These are the same eight shafts and five strings that BowInitHandler maps to
        // codes, but the bonus text here is fixed rather than read from BowStats.
        if (stack.m_150930_(ModItems.DUBOVOE_DREVKO.get()))
            event.getToolTip().add(Component.m_237113_(en ? "+3 Damage" : "+3 к урону").m_130938_(s -> s.m_178520_(0xFF5555)));
        else if (stack.m_150930_(ModItems.BERYOZOVOE_DREVKO.get()))
            event.getToolTip().add(Component.m_237113_(en ? "+0.3 Speed" : "+0.3 к скорости").m_130938_(s -> s.m_178520_(0x55FFFF)));
        else if (stack.m_150930_(ModItems.ELOVOE_DREVKO.get()))
            event.getToolTip().add(Component.m_237113_(en ? "+80 Durability" : "+80 к прочности").m_130938_(s -> s.m_178520_(0x55FF55)));
        else if (stack.m_150930_(ModItems.TYOMNODUBOVOE_DREVKO.get()))
            event.getToolTip().add(Component.m_237113_(en ? "+4 Damage" : "+4 к урону").m_130938_(s -> s.m_178520_(0xFF5555)));
        else if (stack.m_150930_(ModItems.AKATSIEVOE_DREVKO.get()))
            event.getToolTip().add(Component.m_237113_(en ? "+0.4 Speed" : "+0.4 к скорости").m_130938_(s -> s.m_178520_(0x55FFFF)));
        else if (stack.m_150930_(ModItems.VISHNYOVOE_DREVKO.get()))
            event.getToolTip().add(Component.m_237113_(en ? "+2 Dmg, +0.1 Spd" : "+2 урона, +0.1 скор").m_130938_(s -> s.m_178520_(0xFF5555)));
        else if (stack.m_150930_(ModItems.BAGRYANOYE_DREVKO.get()))
            event.getToolTip().add(Component.m_237113_(en ? "+150 Durability" : "+150 к прочности").m_130938_(s -> s.m_178520_(0x55FF55)));
        else if (stack.m_150930_(ModItems.ISKAZHYONNOYE_DREVKO.get()))
            event.getToolTip().add(Component.m_237113_(en ? "+2 Dmg, +0.2 Spd, +50 Dur" : "+2 урон, +0.2 скор, +50 проч").m_130938_(s -> s.m_178520_(0xFFD700)));

        // The value passed to m_178520_ follows the stat kind: 0xFF5555 for damage, 0x55FFFF for
        // speed and 0x55FF55 for durability. The mixed-bonus shafts take 0xFF5555 or 0xFFD700.
        if (stack.m_150930_(ModItems.NIT_TETIVA.get()))
            event.getToolTip().add(Component.m_237113_(en ? "+0.15 Speed" : "+0.15 к скорости").m_130938_(s -> s.m_178520_(0x55FFFF)));
        else if (stack.m_150930_(ModItems.PAUTINA_TETIVA.get()))
            event.getToolTip().add(Component.m_237113_(en ? "+0.25 Speed" : "+0.25 к скорости").m_130938_(s -> s.m_178520_(0x55FFFF)));
        else if (stack.m_150930_(ModItems.KOZHANAYA_TETIVA.get()))
            event.getToolTip().add(Component.m_237113_(en ? "+100 Durability" : "+100 к прочности").m_130938_(s -> s.m_178520_(0x55FF55)));
        else if (stack.m_150930_(ModItems.SLIZNEVAYA_TETIVA.get()))
            event.getToolTip().add(Component.m_237113_(en ? "+0.4 Speed" : "+0.4 к скорости").m_130938_(s -> s.m_178520_(0x55FFFF)));
        else if (stack.m_150930_(ModItems.VEREVKA_TETIVA.get()))
            event.getToolTip().add(Component.m_237113_(en ? "+2 Damage" : "+2 к урону").m_130938_(s -> s.m_178520_(0xFF5555)));
    }
}
