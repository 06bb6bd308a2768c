// Stand-in for Minecraft: a status effect; an instant one acts once instead of lasting.
package net.minecraft.world.effect;

public class MobEffect {
    private final String id;
    private final boolean instant;

    public MobEffect(String id, boolean instant) {
        this.id = id;
        this.instant = instant;
    }

    public boolean isInstantenous() { return instant; }

    @Override
    public String toString() { return id; }
}
