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
public class SpeedArrowBehavior {

    @SubscribeEvent
    public static void onArrowTick(TickEvent.LevelTickEvent event) {
        // Scaling runs on the server only.
        if (event.level.m_5776_()) return;

        // Only the END phase runs, so the boost is applied once per tick rather than twice.
        if (event.phase != TickEvent.Phase.END) return;

        // Arrows within 300 blocks of the shared spawn position
        List<Arrow> arrows = event.level.m_45976_(
                Arrow.class,
                new AABB(event.level.m_220360_())
                        .m_82400_(300.0)
        );

        for (Arrow arrow : arrows) {
            if (arrow instanceof CustomArrowEntity custom &&
                    custom.m_7941_().m_150930_(ModItems.SPEED_ARROW.get())) {

                // Applied each tick the arrow stays in range, so speed grows by 1.5 per tick: 1.0,
                // 1.5, 2.25, 3.375.
                arrow.m_20256_(arrow.m_20184_().m_82490_(1.5));
            }
        }
    }
}
