// Stand-in for Minecraft: a living entity: health, effects, hands and armour, item use, and hurt and death as Forge posts them.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.jetbrains.annotations.Nullable;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final List<ItemStack> armor = Collections.nCopies(4, ItemStack.f_41583_);
    private float health = 20, maxHealth = 20;
    private LivingEntity lastHurtByMob;
    private boolean dead;
    private InteractionHand usedHand;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;

    public LivingEntity(Level level) { super(level); }

    public float getHealth() { return health; }

    public void setHealth(float health) { this.health = Math.min(health, maxHealth); }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    /**
     * A hit: LivingHurtEvent may change or cancel the amount, the rest comes off health, and
     * LivingDeathEvent is posted when health runs out.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || dead) return false;
        if (source.m_7639_() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0) return false;
        health = Math.max(0, health - event.getAmount());
        if (health <= 0 && !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) dead = true;
        return true;
    }

    public void m_5634_(float amount) {
        if (m_6084_()) setHealth(health + amount);
    }

    /**
     * Instant damage hurts at once, 6 times two to the amplifier; other effects last. A running effect
     * gives way only to a stronger one, or to an equal one that lasts longer.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        if (effect.getEffect().isInstantenous()) return m_6469_(m_9236_().m_269111_().magic(), 6 << effect.getAmplifier());
        MobEffectInstance running = effects.get(effect.getEffect());
        if (running != null && (running.getAmplifier() > effect.getAmplifier()
                || running.getAmplifier() == effect.getAmplifier() && running.getDuration() >= effect.getDuration())) return false;
        effects.put(effect.getEffect(), effect);
        return true;
    }

    @Nullable
    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }

    @Nullable
    public LivingEntity m_21188_() { return lastHurtByMob; }

    /** Only a player holds items here. */
    public ItemStack m_21120_(InteractionHand hand) { return ItemStack.f_41583_; }

    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }

    public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }

    /** Every slot: the hands, main hand first, then the armour. */
    public Iterable<ItemStack> m_20158_() {
        List<ItemStack> slots = new ArrayList<>(List.of(m_21205_(), m_21206_()));
        slots.addAll(armor);
        return slots;
    }

    /** Shows the other players that the item in that hand broke. */
    public void m_21190_(InteractionHand hand) {}

    public InteractionHand m_7655_() { return usedHand; }

    public boolean m_6117_() { return !useItem.m_41619_(); }

    public void m_6672_(InteractionHand hand) {
        if (m_6117_() || m_21120_(hand).m_41619_()) return;
        useItem = m_21120_(hand);
        usedHand = hand;
        useItemRemaining = useItem.m_41720_().m_8105_(useItem);
    }

    /** The player lets go of the item in use. */
    public void m_5810_() {
        if (m_6117_()) useItem.m_41720_().m_5551_(useItem, m_9236_(), this, useItemRemaining);
        useItem = ItemStack.f_41583_;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_6117_()) {
            useItem.m_41720_().m_5929_(m_9236_(), this, useItem, useItemRemaining);
            if (--useItemRemaining <= 0) useItem = ItemStack.f_41583_;
        }
        effects.values().removeIf(MobEffectInstance::tickDown);
    }
}
