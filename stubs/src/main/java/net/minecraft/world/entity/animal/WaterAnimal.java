// Stand-in for Minecraft: an animal of the water.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class WaterAnimal extends LivingEntity {
    public WaterAnimal(Level level) { super(level); }
}
