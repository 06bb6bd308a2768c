package com.example.bowsmod.events;

import com.example.bowsmod.ModItems;
import com.example.bowsmod.items.CustomArrowEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bowsmod")
public class HeavyArrowHandler {

    @SubscribeEvent
    public static void onArrowHit(ProjectileImpactEvent event) {
        // Runs for every projectile impact, so the type check keeps others out early.
        if (event.getProjectile() instanceof Arrow arrow) {

            // Проверяем, что это наша тяжелая стрела
            if (!(arrow instanceof CustomArrowEntity custom &&
                    custom.m_7941_().m_150930_(ModItems.HEAVY_ARROW.get()))) return;

            // Ломаем блок, если это не бедрок
            if (event.getRayTraceResult() instanceof BlockHitResult blockHit) {
                // Only block hits break anything; entity hits fall through untouched.
                BlockPos pos = blockHit.m_82425_();
                BlockState state = arrow.m_9236_().m_8055_(pos);

                // The excluded block stays intact; every other block is destroyed with drops,
                // whatever its hardness. Only the first block hit breaks: the tag stops an arrow
                // that falls out of the hole it made from breaking each block beneath.
                if (!state.m_60713_(Blocks.f_50752_) && arrow.m_20049_("HeavyArrowBrokeBlock")) {
                    arrow.m_9236_().m_46961_(pos, true);
                }
            }
        }
    }
}
