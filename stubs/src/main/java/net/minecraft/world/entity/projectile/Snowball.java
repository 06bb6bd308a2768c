// Stand-in for Minecraft: a thrown snowball; it hits for nothing and breaks on whatever it meets.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Snowball extends Projectile {
    public Snowball(Level level, LivingEntity thrower) { super(level, thrower); }

    @Override
    protected void onHitEntity(Entity target) {
        ((LivingEntity) target).m_6469_(m_9236_().m_269111_().thrown(this, m_19749_()), 0);
        m_146870_();
    }

    @Override
    protected void onHitBlock() { m_146870_(); }
}
