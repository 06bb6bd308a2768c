/*
 * Applies hit effects whenever an arrow hurts a living entity. Tags that bows put on fired arrows
 * trigger their effects first, for any arrow type. Then, for the mod's own arrow entity, the item
 * it returns as its pickup stack selects at most one effect from an if-else chain. That effect may
 * change the event's damage amount, move or affect the target, heal the shooter, or grant the
 * shooter an advancement through grantAdv.
 */
package com.example.bowsmod.events;

import com.example.bowsmod.ModItems;
import com.example.bowsmod.items.BrokenBowItem;
import com.example.bowsmod.items.CustomArrowEntity;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bowsmod")
public class CustomArrowEffects {

    @SubscribeEvent
    public static void onArrowHit(LivingHurtEvent event) {
        // Only hits whose direct source entity is an Arrow count; other causes leave the event
        // untouched.
        if (event.getSource().m_7640_() instanceof Arrow arrowEntity) {

            // An arrow without an owner gets no effects at all, tagged or not, since the copper
            // and gold branches need the owner.
            if (arrowEntity.m_19749_() == null) return;

            LivingEntity target = event.getEntity();
            Entity owner = arrowEntity.m_19749_();

            // The broken, teleport and shocker bows tag what they fire, plain arrows included, so
            // these effects come before the custom-arrow checks below.
            if (arrowEntity.m_19880_().contains("BrokenBowArrow")) target.m_7292_(BrokenBowItem.getRandomEffect());
            if (arrowEntity.m_19880_().contains("TeleportArrow")) {
                // Up to 8 blocks away on x and z, at the target's own height.
                int dx = target.m_9236_().f_46441_.m_188503_(17) - 8;
                int dz = target.m_9236_().f_46441_.m_188503_(17) - 8;
                target.m_6021_(target.m_20185_() + dx, target.m_20186_(), target.m_20189_() + dz);
            }
            // Amplifier 10 slows the target until it cannot move.
            if (arrowEntity.m_19880_().contains("ShockerArrow")) target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 10));

            // Starts as the empty stack, so an arrow that is not a CustomArrowEntity stops at the
            // check below once its tag effects are done.
            ItemStack pickupItem = ItemStack.f_41583_;
            if (arrowEntity instanceof CustomArrowEntity customArrow) {
                pickupItem = customArrow.m_7941_();
            }

            if (pickupItem.m_41619_()) return;

            // The chain matches at most one arrow item, and it acts on the damage as it stands
            // when this handler runs: iron turns 4 into 6, while diamond and speed turn 4 into 8.
            if (pickupItem.m_150930_(ModItems.STONE_ARROW.get())) {
                event.setAmount(event.getAmount() + 2.0F);

            } else if (pickupItem.m_150930_(ModItems.COPPER_ARROW.get())) {
                // Pulls the target to the shooter's position, the reverse direction of a teleport
                // arrow.
                target.m_6021_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
                grantAdv(owner, "fish_arrow");

            } else if (pickupItem.m_150930_(ModItems.GOLD_ARROW.get())) {
                if (owner instanceof LivingEntity le) le.m_5634_(2.0F);

            } else if (pickupItem.m_150930_(ModItems.IRON_ARROW.get())) {
                event.setAmount(event.getAmount() * 1.5F);

            } else if (pickupItem.m_150930_(ModItems.DIAMOND_ARROW.get())) {
                event.setAmount(event.getAmount() * 2.0F);

            } else if (pickupItem.m_150930_(ModItems.AMETHYST_ARROW.get())) {
                // Replaces the damage with a random whole number: the bound 10 yields 0 to 9, so
                // the amount is 1 to 10.
                event.setAmount(target.m_9236_().f_46441_.m_188503_(10) + 1);
                target.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200, 1));

            } else if (pickupItem.m_150930_(ModItems.SPEED_ARROW.get())) {
                event.setAmount(event.getAmount() * 2.0F);

            } else if (pickupItem.m_150930_(ModItems.FIRE_ARROW.get())) {
                target.m_20254_(8);

            } else if (pickupItem.m_150930_(ModItems.EXPLOSIVE_ARROW.get())) {
                // The NONE interaction keeps this power-1 blast from breaking blocks, and no
                // source entity is passed.
                target.m_9236_().m_254849_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(), 1.0F, Level.ExplosionInteraction.NONE);

            } else if (pickupItem.m_150930_(ModItems.HEAVY_ARROW.get())) {
                target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 3));
                event.setAmount(event.getAmount() * 2.0F);

            } else if (pickupItem.m_150930_(ModItems.TRANQ_ARROW.get())) {
                event.setAmount(10.0F);

            } else if (pickupItem.m_150930_(ModItems.PRISMARINE_ARROW.get())) {
                event.setAmount(event.getAmount() + 2.0F);
            }
        }
    }

    /**
     * Only a server-side player can receive the advancement; any other owner is ignored.
     */
    private static void grantAdv(Entity owner, String id) {
        if (owner instanceof ServerPlayer sp) {
            Advancement adv = sp.f_8924_.m_129889_().m_136041_(new ResourceLocation("bowsmod", id));
            // Awards whichever criterion the advancement's criteria key set yields first; an id
            // with no matching advancement does nothing.
            if (adv != null) sp.m_8960_().m_135988_(adv, adv.m_138325_().keySet().iterator().next());
        }
    }
}
