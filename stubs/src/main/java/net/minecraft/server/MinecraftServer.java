// Stand-in for Minecraft: the server, as far as the mod reaches it (its advancements).
package net.minecraft.server;

public class MinecraftServer {
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();

    public ServerAdvancementManager m_129889_() { return advancements; }
}
