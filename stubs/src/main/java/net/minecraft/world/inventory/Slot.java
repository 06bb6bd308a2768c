// Stand-in for Minecraft: one slot of a menu, showing one place of a container.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Container container;
    private final int slot;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
    }

    public ItemStack m_7993_() { return container.m_8020_(slot); }

    public void m_5852_(ItemStack stack) { container.m_6836_(slot, stack); }

    /** Takes up to amount items out of the slot. */
    public ItemStack m_6201_(int amount) {
        ItemStack taken = m_7993_().m_41777_();
        taken.m_41764_(Math.min(amount, taken.getCount()));
        m_7993_().m_41774_(taken.getCount());
        return taken;
    }

    public boolean m_5857_(ItemStack stack) { return true; }

    /** The player took stack out of this slot. */
    public void m_142406_(Player player, ItemStack stack) {}
}
