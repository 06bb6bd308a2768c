// Stand-in for Minecraft: a status effect; an instant one acts once instead of lasting.
package net.minecraft.world.effect;

public class MobEffect {
    private final boolean instant;

    public MobEffect(boolean instant) { this.instant = instant; }

    public boolean isInstantenous() { return instant; }
}
