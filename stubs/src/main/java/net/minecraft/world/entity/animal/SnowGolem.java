// Stand-in for Minecraft: a snow golem.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SnowGolem extends LivingEntity {
    public SnowGolem(Level level) { super(level); }
}
