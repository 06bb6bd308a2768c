// Stand-in for Minecraft: the ender dragon.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.level.Level;

/**
 * Not a Mob, unlike the game's.
 */
public class EnderDragon extends LivingEntity implements Enemy {
    public EnderDragon(Level level) { super(level); }
}
