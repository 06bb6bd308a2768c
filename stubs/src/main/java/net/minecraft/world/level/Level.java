// Stand-in for Minecraft: a level: its blocks by position, its entities and players, game time, a random and explosions.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import org.jetbrains.annotations.Nullable;

public class Level {
    public final boolean f_46443_;
    public final RandomSource f_46441_;
    /** Every explosion set off here, oldest first. */
    public final List<Explosion> explosions = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    private long gameTime;

    public Level(boolean clientSide, long seed) {
        f_46443_ = clientSide;
        f_46441_ = new RandomSource(seed);
    }

    public boolean m_5776_() { return f_46443_; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /**
     * The flags are ignored, with no neighbour updates, and true is always returned, unlike
     * Minecraft, which returns false for an unchanged state or a position outside the world.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    /** Breaks the block; false where there was only air. */
    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        // The dropBlock argument is ignored, so nothing drops, whereas Minecraft drops the block's
        // loot when it is true.
        if (m_8055_(pos).m_60795_()) return false;
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public long m_46467_() { return gameTime; }

    public List<Player> m_6907_() { return m_45976_(Player.class, null); }

    /** The live entities of that class whose boxes touch box (any box where it is null). */
    public <T extends Entity> List<T> m_45976_(Class<T> type, @Nullable AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && entity.m_6084_() && (box == null || box.intersects(entity.getBoundingBox()))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public List<Entity> m_45933_(@Nullable Entity except, AABB box) {
        List<Entity> found = m_45976_(Entity.class, box);
        found.remove(except);
        return found;
    }

    /**
     * The spawn is fixed here, unlike Minecraft, which reads it from the level's saved data.
     */
    public BlockPos m_220360_() { return new BlockPos(0, 64, 0); }

    public DamageSources m_269111_() { return damageSources; }

    /**
     * The explosion is only recorded and hurts and breaks nothing, while Minecraft's explosions
     * damage entities and may destroy blocks.
     */
    public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(x, y, z, radius, interaction);
        explosions.add(explosion);
        return explosion;
    }

    /** Sounds reach only the players' speakers. */
    public void m_6269_(@Nullable Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {}

    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}

    /** One game tick: the tick event's start, every live entity's tick, then its end. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
        gameTime++;
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity.m_6084_()) entity.m_8119_();
        }
        entities.removeIf(entity -> !entity.m_6084_());
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
    }

    public enum ExplosionInteraction { NONE }
}
