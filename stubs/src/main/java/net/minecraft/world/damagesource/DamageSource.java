// Stand-in for Minecraft: what dealt a hit: the entity that struck directly, and the one behind it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

public class DamageSource {
    private final Entity direct;
    private final Entity causing;

    public DamageSource(@Nullable Entity direct, @Nullable Entity causing) {
        this.direct = direct;
        this.causing = causing;
    }

    @Nullable
    public Entity m_7640_() { return direct; }

    @Nullable
    public Entity m_7639_() { return causing; }
}
