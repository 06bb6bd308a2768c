package com.example.bowsmod.events;

import com.example.bowsmod.ModItems;
import com.example.bowsmod.items.CustomArrowEntity;

import java.util.List;

import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bowsmod")
public class PrismarineArrowBehavior {

    @SubscribeEvent
    public static void onArrowTick(TickEvent.LevelTickEvent event) {
        // Velocity is changed on the server only, so clients follow server motion.
        if (event.level.m_5776_()) return;

        // Only the END phase runs, so the boost is applied once per tick rather than twice.
        if (event.phase != TickEvent.Phase.END) return;

        // Arrows within 300 blocks of the shared spawn position
        List<Arrow> arrows = event.level.m_45976_(
                Arrow.class,
                new AABB(event.level.m_220360_())
                        .m_82400_(300.0)
        );

        // Arrows outside the 300-block box around spawn are never boosted.
        for (Arrow arrow : arrows) {
            if (arrow instanceof CustomArrowEntity custom &&
                    custom.m_7941_().m_150930_(ModItems.PRISMARINE_ARROW.get())) {

                if (arrow.m_20069_()) {
                    // Runs every tick while in water: speed is multiplied by 5/3, about 1.67, each
                    // tick, so it keeps growing.
                    arrow.m_20256_(arrow.m_20184_().m_82490_(5.0 / 3.0));
                    // Turning gravity off keeps the arrow on a straight line while it stays in
                    // water; the tag marks that the water did it, so leaving turns it back on.
                    if (!arrow.m_20068_()) arrow.m_20049_("PrismarineNoGravity");
                    arrow.m_20242_(true);
                } else if (arrow.m_19880_().remove("PrismarineNoGravity")) {
                    arrow.m_20242_(false);
                }
            }
        }
    }
}
