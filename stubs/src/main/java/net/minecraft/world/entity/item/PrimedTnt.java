// Stand-in for Minecraft: lit TNT with its fuse in ticks; the blast is not simulated.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class PrimedTnt extends Entity {
    private int fuse = 80;

    public PrimedTnt(Level level, double x, double y, double z, @Nullable LivingEntity owner) {
        super(level);
        width = height = 0.98F;
        m_6034_(x, y, z);
    }

    public void m_32085_(int fuse) { this.fuse = fuse; }

    public int getFuse() { return fuse; }
}
