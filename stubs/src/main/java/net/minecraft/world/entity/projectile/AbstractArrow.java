// Stand-in for Minecraft: an arrow: base damage, critical flag, pickup rule; it sticks where it hits a block, and falls when that block goes.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    public Pickup f_36705_;
    private double baseDamage = 2.0;
    private boolean critArrow;
    private boolean inGround;

    protected AbstractArrow(Level level, LivingEntity shooter) {
        super(level, shooter);
        width = height = 0.5F;
        f_36705_ = shooter instanceof Player ? Pickup.ALLOWED : Pickup.DISALLOWED;
    }

    public double m_36789_() { return baseDamage; }

    public void m_36781_(double damage) { baseDamage = damage; }

    public void m_36790_(boolean crit) { critArrow = crit; }

    public boolean isCritArrow() { return critArrow; }

    public boolean isInGround() { return inGround; }

    /** The stack a player gets back on pickup. */
    public abstract ItemStack m_7941_();

    @Override
    protected double getGravity() { return 0.05; }

    /** A landed arrow stays put until the block it sticks in is gone; then it falls. */
    @Override
    public void m_8119_() {
        if (inGround && m_9236_().m_8055_(m_20183_()).m_60795_()) inGround = false;
        if (!inGround) super.m_8119_();
    }

    /** Speed times base damage, rounded up; the arrow is used up by a hit that lands, else it bounces back. */
    @Override
    protected void onHitEntity(Entity target) {
        int damage = (int) Math.ceil(m_20184_().length() * baseDamage);
        Entity owner = m_19749_();
        if (((LivingEntity) target).m_6469_(m_9236_().m_269111_().m_269418_(this, owner == null ? this : owner), damage)) m_146870_();
        else m_20256_(m_20184_().m_82490_(-0.1));
    }

    @Override
    protected void onHitBlock() {
        inGround = true;
        m_20256_(Vec3.ZERO);
    }

    /** A player touches the arrow: a landed one goes into the inventory where its pickup rule allows. */
    public void playerTouch(Player player) {
        if (m_9236_().f_46443_ || !inGround) return;
        if (f_36705_ == Pickup.ALLOWED && player.m_150109_().m_36054_(m_7941_())) {
            m_146870_();
        }
    }

    public enum Pickup { DISALLOWED, ALLOWED }
}
