/*
 * Tests how the kind of arrow or projectile behind a hit changes what happens to the mob that is
 * hit. Each test gets its own level and server player from TestWorld, so entities and blocks only
 * carry over within one test. The helpers build arrows with tags, spawn a creeper and hurt it
 * through an arrow damage source, fire items the way a bow would, and compare vectors and effect
 * instances. The tests then read back health, position, effects, fire ticks, blocks and the
 * level's recorded explosions.
 */
package com.example.bowsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class ArrowHitsTest {

    @Test
    void brokenTeleportAndShockerTagsActOnTheTargetAndAPlainArrowDoesNot() {
        Level level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        Set<MobEffect> given = new HashSet<>();
        // Sixty hits give the random pick among four outcomes enough chances to show each one at
        // least once. Every pass spawns a fresh creeper, so effects from earlier passes never
        // stack on the target.
        for (int i = 0; i < 60; i++) {
            Creeper target = struck(arrow(player, "BrokenBowArrow"), 3.5, 0.5, 1);
            // Instant damage II hurts 12 at once instead of lasting.
            List<MobEffect> effects = Stream.of(MobEffects.f_19613_, MobEffects.f_19597_, MobEffects.f_19614_, MobEffects.f_19602_)
                    .filter(effect -> target.getEffect(effect) != null || effect.isInstantenous() && target.getHealth() == 7).toList();
            // Exactly one candidate applies per hit. An instant one cannot be read back as an
            // effect, so the filter counts it only when health is exactly 7.
            assertEquals(1, effects.size());
            // Health 19 means only the hit of 1 landed, 20 minus 1. Health 7 is 20 minus 1 minus
            // the 12 of the instant effect.
            assertEquals(effects.get(0).isInstantenous() ? 7 : 19, target.getHealth());
            given.addAll(effects);
        }
        // All four outcomes turned up somewhere across the sixty hits.
        assertEquals(4, given.size());

        // The teleport tag must move the creeper away from its spawn at 3.5, 0.5. The move stays
        // within 8 on each of those two coordinates, and the remaining one reads 64.
        Creeper teleported = struck(arrow(player, "TeleportArrow"), 3.5, 0.5, 1);
        assertEquals(64, teleported.m_20186_());
        assertTrue(Math.abs(teleported.m_20185_() - 3.5) <= 8 && Math.abs(teleported.m_20189_() - 0.5) <= 8);
        assertTrue(teleported.m_20185_() != 3.5 || teleported.m_20189_() != 0.5);

        // The shocker tag gives an effect lasting 100 with amplifier 10.
        assertEffect(100, 10, struck(arrow(player, "ShockerArrow"), 3.5, 0.5, 1).getEffect(MobEffects.f_19597_));

        // A plain untagged arrow is the control. Health drops by just the 1, the creeper stays
        // where it spawned, and none of the effects are present.
        Creeper plain = struck(arrow(player), 3.5, 0.5, 1);
        assertEquals(19, plain.getHealth());
        assertEquals(3.5, plain.m_20185_());
        assertEquals(0.5, plain.m_20189_());
        Stream.of(MobEffects.f_19613_, MobEffects.f_19597_, MobEffects.f_19614_).forEach(effect -> assertNull(plain.getEffect(effect)));
    }

    @Test
    void infectedArrowKillTurnsTheGroundDiscUnderTheVictimIntoOnePrimaryBlock() {
        Level level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        // A plain arrow killing a creeper at 5.5, 5.5 for 20 leaves every block of the disc as the
        // single block f_50069_.
        assertTrue(struck(arrow(player), 5.5, 5.5, 20).getHealth() <= 0);
        assertEquals(Set.of(Blocks.f_50069_), ground(level));

        // With the infected tag the kill turns the whole disc into one block, picked from the four
        // allowed. The block at 9, 63, 9 is 4 and 4 away from 5, 5, a squared distance of 32,
        // which is over 25. It lies outside the disc and keeps f_50069_.
        struck(arrow(player, "InfectedArrow"), 5.5, 5.5, 20);
        Set<Block> ground = ground(level);
        assertEquals(1, ground.size());
        assertTrue(Set.of(Blocks.f_50699_, Blocks.f_50690_, Blocks.f_220855_, Blocks.f_50259_).containsAll(ground), ground.toString());
        assertTrue(level.m_8055_(new BlockPos(9, 63, 9)).m_60713_(Blocks.f_50069_));
    }

    @Test
    void eachCustomArrowChangesTheHitAsItsBranchSaysAndAPlainArrowLeavesIt() {
        Level level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        // The player starts at 10 so the check near the end can show that one of these hits raised
        // the player's health to 12.
        player.setHealth(10);
        List<Item> items = Stream.of(ModItems.STONE_ARROW, ModItems.COPPER_ARROW, ModItems.GOLD_ARROW, ModItems.IRON_ARROW,
                ModItems.DIAMOND_ARROW, ModItems.AMETHYST_ARROW, ModItems.SPEED_ARROW, ModItems.FIRE_ARROW, ModItems.EXPLOSIVE_ARROW,
                ModItems.HEAVY_ARROW, ModItems.TRANQ_ARROW, ModItems.PRISMARINE_ARROW).map(entry -> (Item) entry.get()).toList();
        // Health left after a hit for 4; the amethyst arrow's 1 to 10 is checked below.
        float[] left = {14, 16, 16, 14, 12, 0, 12, 16, 16, 12, 10, 14, 16};
        Map<Item, Creeper> hits = new HashMap<>();
        // The loop runs one pass past the list. That last pass hits with the vanilla arrow item,
        // which lines up with the thirteenth entry of left.
        for (int i = 0; i <= items.size(); i++) {
            Item item = i < items.size() ? items.get(i) : Items.f_42412_;
            // Each item is cast to ArrowItem and asked for its own arrow entity, so any tags or
            // changes are the item's own. That arrow then hits a fresh creeper at 3.5, 0.5 for 4.
            Creeper target = struck(((ArrowItem) item).m_6394_(level, new ItemStack(item), player), 3.5, 0.5, 4);
            // The amethyst result is random, so its entry in left is skipped here and its range is
            // checked after the loop.
            if (item != ModItems.AMETHYST_ARROW.get()) assertEquals(left[i], target.getHealth(), item.toString());
            hits.put(item, target);
        }
        Creeper amethyst = hits.get(ModItems.AMETHYST_ARROW.get()), plain = hits.get(Items.f_42412_);
        // From 20, the amethyst hit leaves between 19 and 10, so it dealt between 1 and 10.
        assertTrue(amethyst.getHealth() >= 10 && amethyst.getHealth() <= 19);
        // The amethyst hit also applies an effect lasting 200 with amplifier 1.
        assertEffect(200, 1, amethyst.getEffect(MobEffects.f_19619_));
        // The heavy arrow applies an effect lasting 100 with amplifier 3.
        assertEffect(100, 3, hits.get(ModItems.HEAVY_ARROW.get()).getEffect(MobEffects.f_19597_));
        // The fire arrow leaves the creeper with 160 fire ticks remaining.
        assertEquals(160, hits.get(ModItems.FIRE_ARROW.get()).getRemainingFireTicks());
        // The copper hit moves the creeper so this coordinate reads 0.5 instead of the 3.5 it
        // spawned at. The plain hit keeps 3.5.
        assertEquals(0.5, hits.get(ModItems.COPPER_ARROW.get()).m_20185_());
        assertEquals(12, player.getHealth());
        // Across all thirteen hits exactly one explosion is recorded. It sits at 3.5, 64, 0.5 with
        // power 1 and interaction NONE.
        assertEquals(List.of(new Explosion(3.5, 64, 0.5, 1, Level.ExplosionInteraction.NONE)), level.explosions);
        assertEquals(3.5, plain.m_20185_());
        assertEquals(0, plain.getRemainingFireTicks());
        assertNull(plain.getEffect(MobEffects.f_19619_));
        assertNull(plain.getEffect(MobEffects.f_19597_));
    }

    @Test
    void heavyArrowBreaksTheBlockItHitsExceptBedrock() {
        Level level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        // Targets stand at height 65 on z 3 in three columns. The first has a second block beneath
        // it at 64, the second is a different block that must survive, and the third is in the
        // plain arrow's path.
        level.m_7731_(new BlockPos(0, 65, 3), Blocks.f_50069_.m_49966_(), 3);
        level.m_7731_(new BlockPos(2, 65, 3), Blocks.f_50752_.m_49966_(), 3);
        level.m_7731_(new BlockPos(4, 65, 3), Blocks.f_50069_.m_49966_(), 3);
        level.m_7731_(new BlockPos(0, 64, 3), Blocks.f_50069_.m_49966_(), 3);
        // The three arrows start at x 0.5, 2.5 and 4.5 heading along +z, one per column.
        List<AbstractArrow> arrows = List.of(shoot(player, ModItems.HEAVY_ARROW.get(), 0.5),
                shoot(player, ModItems.HEAVY_ARROW.get(), 2.5), shoot(player, Items.f_42412_, 4.5));
        // The heavy arrow falls out of the hole it made and lands on the block below, which stays.
        for (int i = 0; i < 20; i++) level.tick();

        // All three arrows end up stuck, so each really reached its column before the blocks are
        // checked.
        arrows.forEach(arrow -> assertTrue(arrow.isInGround()));
        assertTrue(level.m_8055_(new BlockPos(0, 65, 3)).m_60795_());
        assertTrue(level.m_8055_(new BlockPos(0, 64, 3)).m_60713_(Blocks.f_50069_));
        assertTrue(level.m_8055_(new BlockPos(2, 65, 3)).m_60713_(Blocks.f_50752_));
        assertTrue(level.m_8055_(new BlockPos(4, 65, 3)).m_60713_(Blocks.f_50069_));
    }

    @Test
    void speedArrowsSpeedUpAndPrismarineArrowsSpeedUpAndLoseGravityOnlyInWater() {
        Level level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        // Water fills height 65 for z 0 to 3 in the columns of the last three arrows, at x 6.5,
        // 8.5 and 10.5. The first three arrows fly dry.
        for (int z = 0; z < 4; z++) {
            level.m_7731_(new BlockPos(6, 65, z), Blocks.f_49990_.m_49966_(), 3);
            level.m_7731_(new BlockPos(8, 65, z), Blocks.f_49990_.m_49966_(), 3);
            level.m_7731_(new BlockPos(10, 65, z), Blocks.f_49990_.m_49966_(), 3);
        }
        AbstractArrow plain = shoot(player, Items.f_42412_, 0.5), speed = shoot(player, ModItems.SPEED_ARROW.get(), 2.5),
                prismarine = shoot(player, ModItems.PRISMARINE_ARROW.get(), 4.5),
                wetPlain = shoot(player, Items.f_42412_, 6.5), wetPrismarine = shoot(player, ModItems.PRISMARINE_ARROW.get(), 8.5),
                straight = shoot(player, ModItems.PRISMARINE_ARROW.get(), 10.5);
        // As the sniper bow shoots it: without gravity before the water, and so after it.
        straight.m_20242_(true);
        // A single tick, then all six motions are compared against their plain partners.
        level.tick();

        // Dry, a speed arrow moves at 1.5 times the motion of a plain arrow shot the same way.
        assertMotion(plain.m_20184_().m_82490_(1.5), speed);
        // Dry, a prismarine arrow matches the plain one exactly, and its m_20068_ flag stays off.
        assertMotion(plain.m_20184_(), prismarine);
        assertFalse(prismarine.m_20068_());
        assertTrue(wetPrismarine.m_20069_());
        // In water the prismarine arrow moves at 5/3 of the wet plain arrow's motion and turns its
        // m_20068_ flag on.
        assertMotion(wetPlain.m_20184_().m_82490_(5.0 / 3.0), wetPrismarine);
        assertTrue(wetPrismarine.m_20068_());

        // Out of the water, gravity comes back.
        for (int i = 0; i < 2; i++) level.tick();
        assertFalse(wetPrismarine.m_20069_());
        assertFalse(wetPrismarine.m_20068_());
        // The arrow whose flag was already set before the water still has it after leaving.
        // Leaving the water only undoes what the water turned on.
        assertTrue(straight.m_20068_());
    }

    @Test
    void tranqArrowHomesOnTheNearestEnemyOrMobThePlayerHurtAndElseDriftsHome() {
        Level level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        // The bow sits in slot 0 and two tranq arrows in slot 1, enough for the two shots this
        // test fires.
        player.m_150109_().m_6836_(0, new ItemStack(ModItems.TRANQ_BOW.get()));
        player.m_150109_().m_6836_(1, new ItemStack(ModItems.TRANQ_ARROW.get(), 2));
        // The fish is unhurt and is no enemy, so the first shot has nothing to home on.
        WaterAnimal fish = spawn(new WaterAnimal(level), 3.5, 0.5);
        Arrow arrow = shootTranq(player);
        level.tick();
        // With no target the arrow steers toward the point 1 above the player's position, at speed
        // 0.2.
        assertMotion(steer(arrow, player.m_20182_().m_82520_(0, 1, 0), 0.2), arrow);

        // The unhurt fish is nearer, but only the creeper is an enemy.
        Creeper creeper = spawn(new Creeper(level), 0.5, 6.5);
        level.tick();
        // Once the creeper exists, the next tick turns the arrow toward 70% of the creeper's
        // height, at speed 0.8.
        assertMotion(steer(arrow, aim(creeper), 0.8), arrow);
        // Ticking stops as soon as the arrow is gone, with at most 20 ticks.
        for (int i = 0; i < 20 && arrow.m_6084_(); i++) level.tick();
        assertFalse(arrow.m_6084_());
        // The creeper took 10 and the fish took nothing.
        assertEquals(10, creeper.getHealth());
        assertEquals(20, fish.getHealth());

        // An arrow hit from the player marks the fish as a mob the player hurt, which makes it a
        // valid target for the next shot.
        fish.m_6469_(level.m_269111_().m_269418_(arrow(player), player), 1);
        Arrow next = shootTranq(player);
        level.tick();
        assertMotion(steer(next, aim(fish), 0.8), next);
    }

    @Test
    void arrowAndSnowballHitsGainTheHeldBowsDamage() {
        ItemStack bow = new ItemStack(ModItems.SNAYPER_CHESNOK.get());
        // The bow carries a BowDamage of 3. The empty-hand pass that follows shows no bonus is
        // added.
        bow.m_41784_().m_128350_("BowDamage", 3);
        for (ItemStack held : List.of(bow, ItemStack.f_41583_)) {
            Level level = TestWorld.level();
            ServerPlayer player = TestWorld.player(level);
            player.m_150109_().m_6836_(0, held);
            float bonus = held.m_41619_() ? 0 : 3;
            Creeper target = spawn(new Creeper(level), 0.5, 3.5);
            Snowball snowball = new Snowball(level, player);
            snowball.m_37251_(player, 0, 0, 0, 1.5F, 0);
            level.m_7967_(snowball);
            for (int i = 0; i < 3; i++) level.tick();
            assertFalse(snowball.m_6084_());
            // The snowball's own hit leaves a creeper at 20, so any drop is the held bow's bonus.
            assertEquals(20 - bonus, target.getHealth());

            target.m_6469_(level.m_269111_().m_269418_(arrow(player), player), 2);
            // An arrow hit of 2 gains the same bonus. With the bow that is 20 − 3 − 2 − 3 = 12,
            // which is 18 − 2 × 3.
            assertEquals(18 - 2 * bonus, target.getHealth());
        }
    }

    /**
     * Puts the mob at x, 64, z and adds it to its level, so level ticks reach it.
     */
    private static <T extends LivingEntity> T spawn(T mob, double x, double z) {
        mob.m_6034_(x, 64, z);
        mob.m_9236_().m_7967_(mob);
        return mob;
    }

    /** A plain arrow of the owner's with those tags, not in flight. */
    private static Arrow arrow(Player owner, String... tags) {
        Arrow arrow = new Arrow(owner.m_9236_(), owner);
        for (String tag : tags) arrow.m_20049_(tag);
        return arrow;
    }

    /** A creeper at x, 64, z hit by the arrow for amount, as an arrow's hit arrives. */
    private static Creeper struck(AbstractArrow arrow, double x, double z, float amount) {
        Creeper target = spawn(new Creeper(arrow.m_9236_()), x, z);
        // The source names the arrow as the direct cause and its owner as the attacker, the pair
        // an arriving arrow hit passes.
        target.m_6469_(arrow.m_9236_().m_269111_().m_269418_(arrow, arrow.m_19749_()), amount);
        return target;
    }

    /** The blocks at y 63 in the radius-5 disc around 5, 5. */
    private static Set<Block> ground(Level level) {
        Set<Block> blocks = new HashSet<>();
        for (int x = -5; x <= 5; x++) {
            for (int z = -5; z <= 5; z++) {
                // Keeps only offsets with x² + z² ≤ 25. For example, 3, 4 gives exactly 25 and is
                // inside, while 4, 4 gives 32 and is outside.
                if (x * x + z * z <= 25) blocks.add(level.m_8055_(new BlockPos(5 + x, 63, 5 + z)).getBlock());
            }
        }
        return blocks;
    }

    /** An arrow of that item shot by the player from x along +z at 1.5, as a bow shoots it. */
    private static AbstractArrow shoot(Player player, Item item, double x) {
        AbstractArrow arrow = ((ArrowItem) item).m_6394_(player.m_9236_(), new ItemStack(item), player);
        // Only the first coordinate is replaced. The other two keep the placement the item's
        // factory gave relative to the player.
        arrow.m_6034_(x, arrow.m_20186_(), arrow.m_20189_());
        arrow.m_37251_(player, 0, 0, 0, 1.5F, 0);
        player.m_9236_().m_7967_(arrow);
        return arrow;
    }

    /**
     * Uses the held tranq bow once and returns the first Arrow in the level. It relies on any
     * earlier arrow already being gone.
     */
    private static Arrow shootTranq(Player player) {
        player.m_150109_().m_8020_(0).m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
        return player.m_9236_().m_45976_(Arrow.class, null).get(0);
    }

    /** Where a tranq arrow aims: 70% up the target. */
    private static Vec3 aim(LivingEntity target) {
        return target.m_20182_().m_82520_(0, target.m_20206_() * 0.7, 0);
    }

    private static Vec3 steer(Entity arrow, Vec3 toward, double speed) {
        // The unit direction from the arrow to the point, scaled to speed. This is the motion a
        // homing step is expected to set.
        return toward.m_82546_(arrow.m_20182_()).m_82541_().m_82490_(speed);
    }

    private static void assertEffect(int duration, int amplifier, MobEffectInstance effect) {
        assertEquals(duration, effect.getDuration());
        assertEquals(amplifier, effect.getAmplifier());
    }

    private static void assertMotion(Vec3 expected, Entity entity) {
        // Vectors match when the length of their difference is within 1e-9, and the message shows
        // the actual motion.
        assertEquals(0, expected.m_82546_(entity.m_20184_()).length(), 1e-9, entity.m_20184_().toString());
    }
}
