// Stand-in for Minecraft: a level's damage sources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;

import org.jetbrains.annotations.Nullable;

/**
 * These carry no damage type, unlike the game's sources.
 */
public class DamageSources {
    public DamageSource m_269418_(AbstractArrow arrow, @Nullable Entity owner) { return new DamageSource(arrow, owner); }

    public DamageSource thrown(Entity projectile, @Nullable Entity owner) { return new DamageSource(projectile, owner); }

    public DamageSource magic() { return new DamageSource(null, null); }
}
