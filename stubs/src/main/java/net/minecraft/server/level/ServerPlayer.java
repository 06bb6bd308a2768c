// Stand-in for Minecraft: a player on the server, with its server, advancements and chosen language.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    private String language = "en_us";
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, Level level) {
        super(level);
        f_8924_ = server;
    }

    public PlayerAdvancements m_8960_() { return advancements; }

    public String getLanguage() { return language; }

    /** As the client reports its options. */
    public void setLanguage(String code) { language = code; }

    public int nextContainerCounter() { return containerCounter = containerCounter % 100 + 1; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The open menu is synced to the client every tick.
        if (f_36096_ != null) f_36096_.m_38946_();
    }
}
