/*
 * One item class serves every recipe note. Each instance carries a bow name and its recipe lines;
 * when used, it prints them followed by shared crafting hints and uses up one note from the held
 * stack. The tooltip names the bow, and all text is in Russian.
 */
package com.example.bowsmod.items;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ArcherNoteItem extends Item {
    private final String bowName;
    private final String[] recipe;

    public ArcherNoteItem(Properties p, String bowName, String... recipe) {
        super(p);
        this.bowName = bowName;
        // The varargs array is stored as passed. Each entry becomes one chat line in order, and an
        // empty array prints only the header and the hints.
        this.recipe = recipe;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (!level.f_46443_) {
            player.m_213846_(Component.m_237113_("=== Рецепт: " + bowName + " ==="));
            for (String line : recipe) {
                player.m_213846_(Component.m_237113_(line));
            }
            player.m_213846_(Component.m_237113_(""));
            player.m_213846_(Component.m_237113_("Древко: древесина + палка (в столе лучника)"));
            player.m_213846_(Component.m_237113_("Тетива: нити/кожа/слизь/паутина/сено (в столе лучника)"));
            player.m_213846_(Component.m_237113_("Модификаторы: лазурит/редстоун/золото/аметист/железо/алмаз/незерит"));
            // Shrinks the held stack by one, so each note can be read only once. This happens only
            // in the branch where f_46443_ is false.
            player.m_21120_(hand).m_41774_(1);
        }
        // Read after the shrink, so the holder gets back the reduced stack, which may be empty.
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Added on every tooltip request, so the bow name shows without using the note.
        tooltip.add(Component.m_237113_("ПКМ - узнать рецепт " + bowName));
    }
}
