// Stand-in for Minecraft: a player: inventory, abilities, stats, chat lines, the open menu, and arrows picked up by touch.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    /** The chat lines shown to this player, oldest first. */
    public final List<Component> messages = new ArrayList<>();
    /** The open menu, null while none is. */
    public AbstractContainerMenu f_36096_;
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final Map<Stat<?>, Integer> stats = new HashMap<>();

    public Player(Level level) {
        super(level);
        eyeHeight = 1.62F;
    }

    public Inventory m_150109_() { return inventory; }

    public Abilities m_150110_() { return abilities; }

    public void m_36246_(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }

    public int getStat(Stat<?> stat) { return stats.getOrDefault(stat, 0); }

    public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }

    public void m_213846_(Component message) { messages.add(message); }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return inventory.m_8020_(hand == InteractionHand.MAIN_HAND ? inventory.selected : 40);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        inventory.m_6836_(hand == InteractionHand.MAIN_HAND ? inventory.selected : 40, stack);
    }

    /** The player closes the open menu. */
    public void closeContainer() {
        if (f_36096_ != null) f_36096_.m_6877_(this);
        // The game falls back to the player's inventory menu here instead of null.
        f_36096_ = null;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The game grows the box by only 0.5 vertically and lets every touched entity react, not
        // only arrows.
        for (Entity entity : m_9236_().m_45933_(this, getBoundingBox().m_82400_(1))) {
            if (entity instanceof AbstractArrow arrow) arrow.playerTouch(this);
        }
    }
}
