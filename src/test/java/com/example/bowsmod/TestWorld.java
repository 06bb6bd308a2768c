package com.example.bowsmod;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.ModLoader;

/**
 * Loads the mod once, as the stand-in host does on the client, and makes levels and players for
 * the tests.
 */
public final class TestWorld {
    public static final MinecraftServer SERVER = new MinecraftServer();

    static {
        try {
            ModLoader.load(TestWorld.class.getClassLoader(), Dist.CLIENT);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private TestWorld() {}

    /** A server level with a seeded random and a stone floor at y 63 from -16 to 16 on x and z. */
    public static Level level() {
        Level level = new Level(false, 42);
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
        }
        return level;
    }

    /** A player standing at 0.5, 64, 0.5 in the level, facing +z. */
    public static ServerPlayer player(Level level) {
        ServerPlayer player = new ServerPlayer(SERVER, level);
        player.m_6034_(0.5, 64, 0.5);
        level.m_7967_(player);
        return player;
    }
}
