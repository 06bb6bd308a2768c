// Stand-in for Minecraft: an advancement and its criteria, in the order its file gives them.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
    private final Map<String, ResourceLocation> criteria = new LinkedHashMap<>();

    public Advancement(JsonObject json) {
        json.getAsJsonObject("criteria").entrySet().forEach(e ->
                criteria.put(e.getKey(), new ResourceLocation(e.getValue().getAsJsonObject().get("trigger").getAsString())));
    }

    /** Each criterion's name and the trigger that completes it. */
    public Map<String, ResourceLocation> m_138325_() { return criteria; }
}
