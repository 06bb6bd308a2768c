/*
 * Keeps a bow's damage, speed, durability and modifier count in the stack's CompoundTag under
 * fixed keys. initStats seeds the defaults once. applyShaft, applyString and applyModifier each
 * read the current numbers, add their bonuses and write them back, so effects add up across calls.
 */
package com.example.bowsmod.items;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/**
 * Utility class for managing bow stats (damage, speed, durability) from crafted components.
 */
public class BowStats {
    public static final String TAG_DAMAGE = "BowDamage";
    public static final String TAG_SPEED = "BowSpeed";
    public static final String TAG_DURABILITY = "BowDurability";
    public static final String TAG_MOD_COUNT = "ModCount";
    public static final String TAG_SHAFT = "ShaftType";
    public static final String TAG_STRING = "StringType";

    /**
     * Defaults are written only when BowDamage is missing: 8.0 damage, 1.0 speed, 384 durability
     * and zero modifiers. A tag that already has BowDamage but lacks the other keys stays without
     * them.
     */
    public static void initStats(ItemStack bow) {
        CompoundTag tag = bow.m_41784_();
        if (!tag.m_128441_(TAG_DAMAGE)) {
            tag.m_128350_(TAG_DAMAGE, 8.0f);
            tag.m_128350_(TAG_SPEED, 1.0f);
            tag.m_128405_(TAG_DURABILITY, 384);
            tag.m_128405_(TAG_MOD_COUNT, 0);
        }
    }

    public static void applyShaft(ItemStack bow, String shaftType) {
        CompoundTag tag = bow.m_41784_();
        // Calling initStats first means the reads below see the defaults on a fresh bow instead of
        // zero.
        initStats(bow);
        tag.m_128359_(TAG_SHAFT, shaftType);

        float dmg = tag.m_128457_(TAG_DAMAGE);
        float spd = tag.m_128457_(TAG_SPEED);
        int dur = tag.m_128451_(TAG_DURABILITY);

        // An unknown shaft code leaves the stats unchanged but is still stored under ShaftType.
        // For example, "isk" on a fresh bow gives damage 10, speed 1.2 and durability 434, and a
        // second call adds the same bonus again.
        switch(shaftType) {
            case "dub": dmg += 3.0f; break;
            case "ber": spd += 0.3f; break;
            case "elo": dur += 80; break;
            case "tem": dmg += 4.0f; break;
            case "aka": spd += 0.4f; break;
            case "vis": dmg += 2.0f; spd += 0.1f; break;
            case "bag": dur += 150; break;
            case "isk": dmg += 2.0f; spd += 0.2f; dur += 50; break;
        }

        tag.m_128350_(TAG_DAMAGE, dmg);
        tag.m_128350_(TAG_SPEED, spd);
        tag.m_128405_(TAG_DURABILITY, dur);
    }

    public static void applyString(ItemStack bow, String stringType) {
        CompoundTag tag = bow.m_41784_();
        initStats(bow);
        tag.m_128359_(TAG_STRING, stringType);

        float dmg = tag.m_128457_(TAG_DAMAGE);
        float spd = tag.m_128457_(TAG_SPEED);
        int dur = tag.m_128451_(TAG_DURABILITY);

        // Works the same way as applyShaft: an unmatched code is stored without any bonus.
        switch(stringType) {
            case "nit": spd += 0.15f; break;
            case "pau": spd += 0.25f; break;
            case "koz": dur += 100; break;
            case "sli": spd += 0.4f; break;
            case "ver": dmg += 2.0f; break;
        }

        tag.m_128350_(TAG_DAMAGE, dmg);
        tag.m_128350_(TAG_SPEED, spd);
        tag.m_128405_(TAG_DURABILITY, dur);
    }

    public static void applyModifier(ItemStack bow, String modType, float dmgMod, float speedMod, int durMod) {
        CompoundTag tag = bow.m_41784_();
        initStats(bow);

        int modCount = tag.m_128451_(TAG_MOD_COUNT);
        // Once ten modifiers are counted, later calls change nothing, not even the count.
        if (modCount >= 10) return; // Max 10 modifiers

        // Each stat has a floor: damage 1.0, speed 0.1, durability 1. For example, durability 20
        // plus gold's -30 becomes 1, not -10.
        tag.m_128350_(TAG_DAMAGE, Math.max(1.0f, tag.m_128457_(TAG_DAMAGE) + dmgMod));
        tag.m_128350_(TAG_SPEED, Math.max(0.1f, tag.m_128457_(TAG_SPEED) + speedMod));
        tag.m_128405_(TAG_DURABILITY, Math.max(1, tag.m_128451_(TAG_DURABILITY) + durMod));
        tag.m_128405_(TAG_MOD_COUNT, modCount + 1);
    }

    /**
     * Seeds the defaults when needed, so a bow with no stats reports 8.0 and gains the stat tags
     * as a side effect.
     */
    public static float getDamage(ItemStack bow) {
        initStats(bow);
        return bow.m_41784_().m_128457_(TAG_DAMAGE);
    }
}
