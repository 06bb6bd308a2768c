// Stand-in for Minecraft: the sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11687_ = new SoundEvent(); // entity.arrow.shoot
    public static final SoundEvent f_12471_ = new SoundEvent(); // block.smithing_table.use
    public static final SoundEvent f_12479_ = new SoundEvent(); // entity.snowball.throw
    public static final SoundEvent f_12512_ = new SoundEvent(); // entity.tnt.primed
}
