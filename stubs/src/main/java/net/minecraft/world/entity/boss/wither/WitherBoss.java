// Stand-in for Minecraft: the wither.
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.level.Level;

/**
 * Not a Monster, unlike the game's.
 */
public class WitherBoss extends LivingEntity implements Enemy {
    public WitherBoss(Level level) { super(level); }
}
