// Stand-in for Minecraft: a creeper.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Not a Monster here.
 */
public class Creeper extends LivingEntity implements Enemy {
    public Creeper(Level level) { super(level); }
}
