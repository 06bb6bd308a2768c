// Stand-in for Minecraft: the status effects the mod gives.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19597_ = new MobEffect("slowness", false);
    public static final MobEffect f_19602_ = new MobEffect("instant_damage", true);
    public static final MobEffect f_19613_ = new MobEffect("weakness", false);
    public static final MobEffect f_19614_ = new MobEffect("poison", false);
    public static final MobEffect f_19619_ = new MobEffect("glowing", false);
}
