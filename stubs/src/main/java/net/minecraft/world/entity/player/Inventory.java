// Stand-in for Minecraft: a player's 36 item slots (0 to 8 the hotbar), 4 armour slots and the off hand, as one container.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public int selected;

    public Inventory() { super(41); }

    /** Fills stacks of the same item first, then empty slots; true when all of it fitted. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            ItemStack slot = m_8020_(i);
            if (slot.m_41619_() || slot.m_41720_() != stack.m_41720_() || slot.m_41782_() || stack.m_41782_()) continue;
            int moved = Math.min(stack.getCount(), slot.m_41720_().getMaxStackSize() - slot.getCount());
            slot.m_41764_(slot.getCount() + moved);
            stack.m_41774_(moved);
        }
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            if (m_8020_(i).m_41619_()) {
                m_6836_(i, stack.m_41777_());
                stack.m_41764_(0);
            }
        }
        return stack.m_41619_();
    }
}
