// Stand-in for Minecraft: the server's advancements, read from data/<namespace>/advancements/<path>.json.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

import org.jetbrains.annotations.Nullable;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, Optional<Advancement>> advancements = new HashMap<>();

    /** The advancement, or null where no pack has it. */
    @Nullable
    public Advancement m_136041_(ResourceLocation id) {
        return advancements.computeIfAbsent(id, key -> ResourceManager
                .readAll("data/" + key.getNamespace() + "/advancements/" + key.getPath() + ".json").stream()
                .findFirst().map(Advancement::new)).orElse(null);
    }
}
