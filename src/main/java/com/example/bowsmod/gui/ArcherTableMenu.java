/*
 * Runs a bow-upgrade station. A bow placed in craft slot 1 is copied, given default stats through
 * BowStats, and changed by one modifier for each item found in slots 2 to 4. The copy is shown in
 * a single result slot. The preview is rebuilt on every m_38946_ pass and whenever craftSlots
 * reports a change, so the result always mirrors the inputs. Taking the result uses up one item
 * from every input slot and rebuilds the preview from what is left.
 */
package com.example.bowsmod.gui;

import com.example.bowsmod.ModMenuTypes;
import com.example.bowsmod.items.BowStats;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ArcherTableMenu extends AbstractContainerMenu {
    /**
     * Five slots, but index 0 never gets a Slot. The bow lives at index 1 and the modifiers at 2
     * to 4, which are the indices updateResult reads.
     */
    final Container craftSlots = new SimpleContainer(5);
    final ResultContainer resultSlots = new ResultContainer();

    public ArcherTableMenu(int id, Inventory inv) {
        super(ModMenuTypes.ASSEMBLY.get(), id);

        // Result slot
        this.m_38897_(new ResultSlot(0, 139, 48));

        // Crafting slots
        this.m_38897_(new Slot(craftSlots, 1, 67, 48));  // left of result
        this.m_38897_(new Slot(craftSlots, 2, 29, 96));  // bottom left
        this.m_38897_(new Slot(craftSlots, 3, 67, 96));  // bottom middle
        this.m_38897_(new Slot(craftSlots, 4, 104, 96)); // bottom right

        // Player inventory
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                // Inventory indices 9 to 35 fill three rows of nine at 18-pixel steps. For
                // example, i=1 and j=2 give index 20 at x=44, y=158.
                this.m_38897_(new Slot(inv, j + i * 9 + 9, 8 + j * 18, 140 + i * 18));
            }
        }
        for (int k = 0; k < 9; k++) {
            this.m_38897_(new Slot(inv, k, 8 + k * 18, 198));
        }
    }

    @Override
    public void m_38946_() {
        super.m_38946_();
        updateResult();
    }

    @Override
    public void m_6199_(Container container) {
        // Checking for craftSlots means changes to the result container do not rebuild the
        // preview.
        if (container == craftSlots) {
            updateResult();
        }
        super.m_6199_(container);
    }

    /**
     * An empty slot 1 clears the result. Each of slots 2 to 4 applies its modifier once, whatever
     * the stack size, and items that match none of the listed kinds are ignored. The copy keeps
     * the bow's existing tags, so stats stack on a bow that was upgraded before, and BowStats
     * stops adding after ten modifiers. Example on a fresh bow with netherite in slot 2 and
     * diamond in slot 3: damage goes from 8 to 12.5, speed from 1.0 to 1.05, durability from 384
     * to 534, and ModCount becomes 2.
     */
    private void updateResult() {
        ItemStack bow = craftSlots.m_8020_(1);
        if (bow.m_41619_()) {
            resultSlots.m_6836_(0, ItemStack.f_41583_);
            return;
        }

        // Working on a copy leaves the bow in slot 1 untouched until the result is taken.
        ItemStack result = bow.m_41777_();
        BowStats.initStats(result);

        // Apply modifiers from slots 2, 3, 4
        for (int i = 2; i <= 4; i++) {
            ItemStack mod = craftSlots.m_8020_(i);
            if (mod.m_41619_()) continue;

            if (mod.m_150930_(Items.f_42534_)) BowStats.applyModifier(result, "lapis", 0, 0.2f, -20);
            else if (mod.m_150930_(Items.f_42451_)) BowStats.applyModifier(result, "redstone", -0.5f, 0.3f, 0);
            else if (mod.m_150930_(Items.f_42417_)) BowStats.applyModifier(result, "gold", 0, 0.15f, -30);
            else if (mod.m_150930_(Items.f_151049_)) BowStats.applyModifier(result, "amethyst", 1.5f, 0, -25);
            else if (mod.m_150930_(Items.f_42416_)) BowStats.applyModifier(result, "iron", 1.0f, -0.1f, 0);
            else if (mod.m_150930_(Items.f_42415_)) BowStats.applyModifier(result, "diamond", 2.0f, -0.15f, 50);
            else if (mod.m_150930_(Items.f_42419_)) BowStats.applyModifier(result, "netherite", 2.5f, 0.2f, 100);
            else if (mod.m_150930_(Items.f_151052_)) BowStats.applyModifier(result, "copper", 0.5f, 0.1f, -10);
            else if (mod.m_150930_(Items.f_42616_)) BowStats.applyModifier(result, "emerald", 1.0f, 0.1f, 30);
            else if (mod.m_150930_(Items.f_42692_)) BowStats.applyModifier(result, "quartz", 0.8f, 0.15f, 0);
        }

        resultSlots.m_6836_(0, result);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) { return ItemStack.f_41583_; }

    @Override
    public boolean m_6875_(Player player) { return true; }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // Only the input container is passed on, because the result holds nothing that is not
        // derived from it.
        this.m_150411_(player, craftSlots);
    }

    class ResultSlot extends Slot {
        public ResultSlot(int id, int x, int y) {
            super(resultSlots, id, x, y);
        }

        @Override
        public boolean m_5857_(ItemStack stack) { return false; }

        @Override
        public void m_142406_(Player player, ItemStack stack) {
            // Takes one item from each input slot, including empty modifier slots, before
            // recomputing. If slot 1 held several bows, a new preview appears at once. The sound
            // then plays at the player's position with volume and pitch 1.0.
            for (int i = 1; i <= 4; i++) craftSlots.m_8020_(i).m_41774_(1);
            updateResult();
            player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_12471_,
                    SoundSource.BLOCKS, 1.0f, 1.0f);
            super.m_142406_(player, stack);
        }
    }
}
