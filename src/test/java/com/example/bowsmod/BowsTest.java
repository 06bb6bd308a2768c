/*
 * Tests each bow's firing through main-hand use, holding for some level ticks, and release.
 * Afterwards it counts the arrows, primed TNT or snowballs in the level and checks their motion,
 * flags and the ammunition left. The holding helper puts the bow in slot 0 and ammunition from
 * slot 1 on. Repeating bows are checked by ticking in small steps and counting shots, then again
 * with two players at once to show that each keeps its own timer.
 */
package com.example.bowsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.bowsmod.items.CustomArrowEntity;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class BowsTest {

    @Test
    void doubleBowFiresTwoArrowsOneDegreeEitherSideAndNeverTranqArrows() {
        Level level = TestWorld.level();
        ServerPlayer player = holding(level, ModItems.DVUSTVOLNY_LUK.get(),
                new ItemStack(ModItems.TRANQ_ARROW.get(), 5), new ItemStack(ModItems.COPPER_ARROW.get(), 5));
        // A one-tick draw fires nothing.
        draw(player, 1);
        assertTrue(arrows(level).isEmpty());

        draw(player, 20);
        List<CustomArrowEntity> arrows = arrows(level);
        assertEquals(2, arrows.size());
        // The spread of inaccuracy 1 stays under a degree.
        arrows.sort(Comparator.comparingDouble(BowsTest::heading));
        assertEquals(-1, heading(arrows.get(0)), 1);
        assertEquals(1, heading(arrows.get(1)), 1);
        // The tranq arrows in slot 1 stay at 5. The two shots take copper arrows from slot 2,
        // leaving 3.
        assertEquals(5, player.m_150109_().m_8020_(1).getCount());
        assertEquals(3, player.m_150109_().m_8020_(2).getCount());
        // One use of the bow is counted in the stat.
        assertEquals(1, player.getStat(Stats.f_12982_.m_12902_(ModItems.DVUSTVOLNY_LUK.get())));

        Level infinityLevel = TestWorld.level();
        ServerPlayer infinityPlayer = holding(infinityLevel, ModItems.DVUSTVOLNY_LUK.get(),
                new ItemStack(ModItems.COPPER_ARROW.get(), 5));
        // With this enchantment, the two arrows fired can't be picked up and no copper arrows are
        // used.
        infinityPlayer.m_21205_().enchant(Enchantments.f_44952_, 1);
        draw(infinityPlayer, 20);
        assertEquals(2, arrows(infinityLevel).size());
        arrows(infinityLevel).forEach(arrow -> assertEquals(AbstractArrow.Pickup.DISALLOWED, arrow.f_36705_));
        assertEquals(5, infinityPlayer.m_150109_().m_8020_(1).getCount());
    }

    @Test
    void sniperBowFiresOneStraightArrowAtSixTimesThePowerAndFourTimesTheDamage() {
        Level level = TestWorld.level();
        ServerPlayer player = holding(level, ModItems.SNAYPER_CHESNOK.get(), new ItemStack(ModItems.COPPER_ARROW.get(), 2));
        draw(player, 20);
        List<CustomArrowEntity> arrows = arrows(level);
        assertEquals(1, arrows.size());
        // The single arrow leaves at speed 6, within 1e-6, with its m_20068_ flag on and a damage
        // of 8.0.
        assertEquals(6, arrows.get(0).m_20184_().length(), 1e-6);
        assertTrue(arrows.get(0).m_20068_());
        assertEquals(8.0, arrows.get(0).m_36789_());
        // Only one of the two copper arrows is used.
        assertEquals(1, player.m_150109_().m_8020_(1).getCount());
    }

    @Test
    void tntBowThrowsPrimedTntAlongTheLookOnlyWithTntOrInCreative() {
        Level level = TestWorld.level();
        ServerPlayer player = holding(level, ModItems.TROTILLOBROSATEL.get(), new ItemStack(Items.f_41996_, 3));
        player.setRot(40, -30);
        use(player);
        List<PrimedTnt> thrown = level.m_45976_(PrimedTnt.class, null);
        assertEquals(1, thrown.size());
        // The thrown TNT has a fuse of 120.
        assertEquals(120, thrown.get(0).getFuse());
        Vec3 look = player.m_20154_(), motion = thrown.get(0).m_20184_();
        // Its motion is twice the player's look vector on each axis.
        assertEquals(2 * look.x, motion.x, 1e-6);
        assertEquals(2 * look.y, motion.y, 1e-6);
        assertEquals(2 * look.z, motion.z, 1e-6);
        // One of the three TNT is used, and the bow's m_41773_ reads 1.
        assertEquals(2, player.m_150109_().m_8020_(1).getCount());
        assertEquals(1, player.m_21205_().m_41773_());

        // With slot 1 emptied the bow throws nothing. Once the abilities flag f_35937_ is set, it
        // throws again with no TNT held.
        player.m_150109_().m_6836_(1, ItemStack.f_41583_);
        use(player);
        assertEquals(1, level.m_45976_(PrimedTnt.class, null).size());
        player.m_150110_().f_35937_ = true;
        use(player);
        assertEquals(2, level.m_45976_(PrimedTnt.class, null).size());
    }

    @Test
    void minigunFiresEveryFiveTicksAfterWarmUpForEachShooter() {
        Level level = TestWorld.level();
        ServerPlayer player = holding(level, ModItems.LUK_MINIGAN.get(), new ItemStack(ModItems.COPPER_ARROW.get(), 64));
        use(player);
        // The first 20 ticks fire nothing and tick 21 fires once. Ticks 22 to 25 add nothing and
        // tick 26 fires again, so shots come five ticks apart.
        assertShotsAfterTicks(level, CustomArrowEntity.class, 0, 20);
        assertShotsAfterTicks(level, CustomArrowEntity.class, 1, 1);
        assertShotsAfterTicks(level, CustomArrowEntity.class, 1, 4);
        assertShotsAfterTicks(level, CustomArrowEntity.class, 2, 1);
        // Two shots took two arrows, so 64 becomes 62.
        assertEquals(62, player.m_150109_().m_8020_(1).getCount());
        player.m_5810_();
        // A fresh pair of players must both fire their first shot within 21 ticks of use.
        assertBothFireTogether(ModItems.LUK_MINIGAN.get(), ModItems.COPPER_ARROW.get(), CustomArrowEntity.class, 21);
    }

    @Test
    void snowBowThrowsASnowballEveryTwoTicksCarryingTheBowDamage() {
        Level level = TestWorld.level();
        // Snowballs are its ammunition: a survival player carries them and no arrows.
        ServerPlayer player = holding(level, ModItems.SNOW_BOW.get(), new ItemStack(Items.f_42452_, 16));
        use(player);
        // Nothing fires in the first 10 ticks and tick 11 fires once. Tick 12 adds nothing and
        // tick 13 fires again, so shots come two ticks apart.
        assertShotsAfterTicks(level, Snowball.class, 0, 10);
        assertShotsAfterTicks(level, Snowball.class, 1, 1);
        assertShotsAfterTicks(level, Snowball.class, 1, 1);
        assertShotsAfterTicks(level, Snowball.class, 2, 1);
        // Two snowballs thrown take 16 down to 14.
        assertEquals(14, player.m_150109_().m_8020_(1).getCount());
        // The first snowball carries BowDamage 8.0 in its persistent data.
        assertEquals(8.0f, level.m_45976_(Snowball.class, null).get(0).getPersistentData().m_128457_("BowDamage"));
        player.m_5810_();
        assertBothFireTogether(ModItems.SNOW_BOW.get(), Items.f_42452_, Snowball.class, 11);
    }

    @Test
    void tranqBowFiresOneTranqArrowFromTheEyesOrAsksForThem() {
        Level level = TestWorld.level();
        ServerPlayer player = holding(level, ModItems.TRANQ_BOW.get(), new ItemStack(ModItems.COPPER_ARROW.get(), 5));
        use(player);
        // With only copper arrows held, nothing fires and a single message asks for tranq arrows.
        assertTrue(arrows(level).isEmpty());
        assertEquals("Нужны транклюкаторные стрелы!", player.messages.get(0).getString());

        // Putting the tranq arrows in slot 2, behind the copper arrows in slot 1, makes the bow
        // look past slot 1.
        player.m_150109_().m_6836_(2, new ItemStack(ModItems.TRANQ_ARROW.get(), 2));
        use(player);
        List<CustomArrowEntity> arrows = arrows(level);
        assertEquals(1, arrows.size());
        CustomArrowEntity arrow = arrows.get(0);
        assertTrue(arrow.m_7941_().m_150930_(ModItems.TRANQ_ARROW.get()));
        assertEquals(player.m_20188_(), arrow.m_20186_(), 1e-9);
        assertTrue(arrow.m_20068_());
        assertEquals(AbstractArrow.Pickup.DISALLOWED, arrow.f_36705_);
        assertTrue(arrow.isCritArrow());
        assertTrue(arrow.m_19880_().contains("TranqArrow"));
        // One tranq arrow is used, the copper arrows are untouched, and no new message is sent.
        assertEquals(1, player.m_150109_().m_8020_(2).getCount());
        assertEquals(5, player.m_150109_().m_8020_(1).getCount());
        assertEquals(1, player.messages.size());
    }

    @Test
    void landedCustomArrowIsPickedUpAsItsOwnItem() {
        Level level = TestWorld.level();
        // A column three blocks high at x 0, z 5, from 64 to 66, stops the sniper arrow.
        for (int y = 64; y <= 66; y++) level.m_7731_(new BlockPos(0, y, 5), Blocks.f_50069_.m_49966_(), 3);
        ServerPlayer player = holding(level, ModItems.SNAYPER_CHESNOK.get(), new ItemStack(ModItems.COPPER_ARROW.get(), 1));
        draw(player, 20);
        level.tick();
        CustomArrowEntity arrow = arrows(level).get(0);
        assertTrue(arrow.isInGround());

        // Moving the player beside the stuck arrow lets one tick pick it up.
        player.m_6034_(0.5, 64, 4);
        level.tick();
        assertFalse(arrow.m_6084_());
        // The arrow comes back as a copper arrow into slot 1, which the shot had emptied.
        assertTrue(player.m_150109_().m_8020_(1).m_150930_(ModItems.COPPER_ARROW.get()));
        assertEquals(1, player.m_150109_().m_8020_(1).getCount());
    }

    /** A player in the level with the bow in the main hand and the stacks in the next slots. */
    private static ServerPlayer holding(Level level, Item bow, ItemStack... stacks) {
        ServerPlayer player = TestWorld.player(level);
        player.m_150109_().m_6836_(0, new ItemStack(bow));
        // The stacks go into slots 1, 2 and so on, in the order given.
        for (int i = 0; i < stacks.length; i++) player.m_150109_().m_6836_(i + 1, stacks[i]);
        return player;
    }

    private static void use(Player player) {
        player.m_21205_().m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
    }

    /** Use, the level ticks that many times, release. */
    private static void draw(Player player, int ticks) {
        use(player);
        // Ticks the whole level, so other entities and players advance along with the draw.
        for (int i = 0; i < ticks; i++) player.m_9236_().tick();
        player.m_5810_();
    }

    /** Two players draw the bow together: each keeps its own cooldown, so both fire on that tick. */
    private static void assertBothFireTogether(Item bow, Item ammo, Class<? extends Entity> type, int ticks) {
        Level level = TestWorld.level();
        ServerPlayer first = holding(level, bow, new ItemStack(ammo, 16)), second = holding(level, bow, new ItemStack(ammo, 16));
        // The second player stands apart at 3.5, 64, 0.5 so the two don't share a spot.
        second.m_6034_(3.5, 64, 0.5);
        use(first);
        use(second);
        assertShotsAfterTicks(level, type, 2, ticks);
    }

    private static void assertShotsAfterTicks(Level level, Class<? extends Entity> type, int shots, int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
        assertEquals(shots, level.m_45976_(type, null).size());
    }

    private static List<CustomArrowEntity> arrows(Level level) {
        return level.m_45976_(CustomArrowEntity.class, null);
    }

    private static double heading(AbstractArrow arrow) {
        Vec3 motion = arrow.m_20184_();
        // A heading of 0 means straight along +z, and a negative x gives a positive angle. For
        // example, x −0.1 and z 1 give about 5.7 degrees.
        return Math.toDegrees(Math.atan2(-motion.x, motion.z));
    }
}
