/*
 * Listens for damage, death and projectile-impact events and awards bowsmod advancements when a
 * projectile owned by a ServerPlayer meets a condition. Each handler first narrows the event to
 * such a projectile, then tests the target or the block that was hit, and passes an advancement id
 * to grant. The boss-kill path instead awards a named criterion of the single kill_warden
 * advancement. No state is kept between events.
 */
package com.example.bowsmod.events;

import com.example.bowsmod.ModItems;
import com.example.bowsmod.items.CustomArrowEntity;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bowsmod")
public class AdvancementTriggers {

    // ── LivingHurt ────────────────────────────────────────────────────────────

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity target = event.getEntity();

        // Both guards return early, so only hurts whose source m_7640_ is an Arrow with a
        // ServerPlayer m_19749_ reach the checks. The checks below are independent ifs, so one hit
        // could grant more than one id.
        if (!(event.getSource().m_7640_() instanceof Arrow arrow)) return;
        if (!(arrow.m_19749_() instanceof ServerPlayer player)) return;

        // Shock Arrow hit by player: "shoot yourself" or "shock creeper"
        if (target == player && arrow.m_19880_().contains("ShockerArrow")) {
            grant(player, "shoot_yourself_shocker");
        }
        if (target instanceof Creeper && arrow.m_19880_().contains("ShockerArrow")) {
            grant(player, "shock_creeper");
        }
        // fish with arrow: any water animal hit by a Copper Arrow
        if (target instanceof WaterAnimal && arrow instanceof CustomArrowEntity cae) {
            if (cae.m_7941_().m_150930_(ModItems.COPPER_ARROW.get())) {
                grant(player, "fish_arrow");
            }
        }
    }

    // ── LivingDeath ───────────────────────────────────────────────────────────

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity target = event.getEntity();

        // Unlike the hurt handler, this does not return when the arrow test fails, so the snowball
        // check below still runs for deaths not caused by arrows.
        if (event.getSource().m_7640_() instanceof Arrow arrow
                && arrow.m_19749_() instanceof ServerPlayer player) {

            // Tranquillise
            if (arrow.m_19880_().contains("TranqArrow")) {
                grant(player, "tranq_kill");
            }

            // Any kill with an Infected Arrow
            if (arrow.m_19880_().contains("InfectedArrow")) {
                grant(player, "infect_world");
            }

            // Kill boss mobs
            Advancement killWarden = player.f_8924_.m_129889_()
                    .m_136041_(new ResourceLocation("bowsmod", "kill_warden"));
            if (killWarden != null) {
                String trigger = null;
                if (target instanceof EnderDragon)  trigger = "dragon";
                else if (target instanceof Warden)  trigger = "warden";
                else if (target instanceof WitherBoss) trigger = "wither";

                if (trigger != null) {
                    player.m_8960_().m_135988_(killWarden, trigger);
                }
            }
        }

        // Kill snowman with snowball
        if (target instanceof SnowGolem) {
            // Here the player comes from the source's m_7639_, while the Snowball test uses
            // m_7640_. The arrow paths instead take the owner from the projectile's m_19749_.
            if (event.getSource().m_7640_() instanceof Snowball
                    && event.getSource().m_7639_() instanceof ServerPlayer player) {
                grant(player, "kill_snowman");
            }
        }
    }

    // ── ProjectileImpact — Heavy Arrow hits End Portal Frame ─────────────────

    @SubscribeEvent
    public static void onArrowHit(ProjectileImpactEvent event) {
        // The projectile must be a CustomArrowEntity, owned by a ServerPlayer, whose m_7941_ stack
        // matches HEAVY_ARROW. Entity hits fail the BlockHitResult test below and are ignored.
        if (!(event.getProjectile() instanceof CustomArrowEntity cae)) return;
        if (!(cae.m_19749_() instanceof ServerPlayer player)) return;
        if (!cae.m_7941_().m_150930_(ModItems.HEAVY_ARROW.get())) return;

        if (event.getRayTraceResult() instanceof BlockHitResult bhr) {
            if (player.m_9236_().m_8055_(bhr.m_82425_()).m_60713_(Blocks.f_50258_)) {
                grant(player, "break_end_frame");
            }
        }
    }

    // ── Helper ────────────────────────────────────────────────────────────────

    private static void grant(ServerPlayer player, String id) {
        // Looks up bowsmod:id among the server's advancements and skips unknown ids silently.
        // Otherwise it awards only the first criterion name the key set's iterator yields. If
        // there are several criteria, which one is awarded depends on the map's iteration order.
        // If there are none, next() throws NoSuchElementException.
        Advancement adv = player.f_8924_.m_129889_()
                .m_136041_(new ResourceLocation("bowsmod", id));
        if (adv != null) {
            player.m_8960_().m_135988_(adv,
                    adv.m_138325_().keySet().iterator().next());
        }
    }
}
