// Stand-in for Minecraft: the warden.
package net.minecraft.world.entity.monster.warden;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.level.Level;

/**
 * Not a Monster, unlike the game's.
 */
public class Warden extends LivingEntity implements Enemy {
    public Warden(Level level) { super(level); }
}
