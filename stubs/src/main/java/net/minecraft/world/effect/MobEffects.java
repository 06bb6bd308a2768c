// Stand-in for Minecraft: the status effects the mod gives.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19597_ = new MobEffect(false); // slowness
    public static final MobEffect f_19602_ = new MobEffect(true); // instant_damage
    public static final MobEffect f_19613_ = new MobEffect(false); // weakness
    public static final MobEffect f_19614_ = new MobEffect(false); // poison
    public static final MobEffect f_19619_ = new MobEffect(false); // glowing
}
