// Stand-in for Minecraft: an effect on an entity, for a number of ticks at an amplifier (0 is level I).
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffect getEffect() { return effect; }

    public int getDuration() { return duration; }

    public int getAmplifier() { return amplifier; }

    /** One tick passes; true once the effect has run out. */
    public boolean tickDown() { return --duration <= 0; }
}
