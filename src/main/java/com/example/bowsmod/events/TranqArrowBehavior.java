/*
 * Steers arrows tagged TranqArrow toward a target on the server, at the end of each level tick.
 * For each player, live tagged arrows that have an owner and lie within 80 blocks are gathered.
 * The nearest qualifying living entity within 20 blocks of any of them becomes the target, and
 * every gathered arrow is turned toward it. An arrow within 2 blocks of the target may deal 15
 * damage and be removed. With no target, the arrows drift back toward their owners.
 */
package com.example.bowsmod.events;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bowsmod")
public class TranqArrowBehavior {

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.level.m_5776_()) return;

        if (event.phase != TickEvent.Phase.END) return;

        Level level = event.level;
        // The game time decides which arrow may deal damage on this tick.
        long now = level.m_46467_();

        for (Player player : level.m_6907_()) {
            List<Arrow> arrows = level.m_45976_(Arrow.class, new AABB(player.m_20183_()).m_82400_(80));

            List<Arrow> tranqArrows = new ArrayList<>();
            for (Arrow a : arrows) {
                if (!a.m_6084_()) continue;
                if (!a.m_19880_().contains("TranqArrow")) continue;

                if (a.m_19749_() == null) continue;

                tranqArrows.add(a);
            }

            if (tranqArrows.isEmpty()) continue;

            LivingEntity target = null;
            // Holds a plain distance while comparisons use squares: a candidate at squared
            // distance 100 beats the starting 400 and lowers the bar to 10 blocks, so the nearest
            // candidate to any arrow wins.
            double bestDist = 20;

            for (Arrow a : tranqArrows) {
                List<Entity> list = level.m_45933_(
                        null,
                        new AABB(a.m_20183_()).m_82400_(20)
                );

                for (Entity e : list) {
                    if (!(e instanceof LivingEntity le)) continue;

                    if (!le.m_6084_()) continue;
                    if (le == a.m_19749_()) continue;
                    if (le instanceof Player) continue;

                    // Apart from the shooter and players, a candidate must be a hostile mob, a mob
                    // last hurt by this player, or one of the two bosses.
                    boolean isEnemy = le instanceof Enemy;
                    boolean isAttacked = le.m_21188_() == player;
                    boolean isBoss = (le instanceof EnderDragon || le instanceof WitherBoss);

                    if (!(isEnemy || isAttacked || isBoss)) continue;

                    double d = a.m_20280_(le);

                    if (d < bestDist * bestDist) {
                        bestDist = Math.sqrt(d);
                        target = le;
                    }
                }
            }

            int idx = 0;

            for (Arrow a : tranqArrows) {
                if (target != null && target.m_6084_()) {

                    // Aims at 70% of the target's height from the arrow's position and sets a
                    // fixed speed of 0.8 along that line.
                    Vec3 dir = target.m_20182_()
                            .m_82520_(0, target.m_20206_() * 0.7, 0)
                            .m_82546_(a.m_20182_())
                            .m_82541_();

                    a.m_20256_(dir.m_82490_(0.8));

                    // A squared distance under 4 means within 2 blocks. Only the arrow whose index
                    // plus the game time divides evenly by the arrow count may strike: with 3
                    // arrows at time 7, index 2 is chosen.
                    if (a.m_20280_(target) < 4.0) {
                        // Only one arrow per tick deals damage, rotating between arrows
                        if ((now + idx) % Math.max(1, tranqArrows.size()) == 0) {
                            target.m_6469_(level.m_269111_().m_269418_(a, a.m_19749_()), 15.0F);
                            a.m_146870_();
                        }
                    }

                } else {
                    Entity owner = a.m_19749_();
                    if (owner != null) {
                        Vec3 dir = owner.m_20182_()
                                .m_82520_(0, 1, 0)
                                .m_82546_(a.m_20182_())
                                .m_82541_();

                        // With no target, arrows head toward a point one block above the owner at
                        // the slower speed of 0.2.
                        a.m_20256_(dir.m_82490_(0.2));
                    }
                }

                idx++;
            }
        }
    }
}
