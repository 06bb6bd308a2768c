// Stand-in for Minecraft: item tags, read from data/<namespace>/tags/items/<path>.json in every pack.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemTags {
    public static final ResourceLocation ARROWS = new ResourceLocation("arrows");
    private static final Map<ResourceLocation, Set<Item>> TAGS = new HashMap<>();

    public static boolean contains(ResourceLocation tag, Item item) {
        return TAGS.computeIfAbsent(tag, ItemTags::load).contains(item);
    }

    private static Set<Item> load(ResourceLocation tag) {
        Set<Item> items = new HashSet<>();
        // The game's own arrow is in its arrows tag before any pack adds to it.
        if (tag.equals(ARROWS)) items.add(Items.f_42412_);
        for (JsonObject json : ResourceManager.readAll("data/" + tag.getNamespace() + "/tags/items/" + tag.getPath() + ".json")) {
            if (json.has("replace") && json.get("replace").getAsBoolean()) items.clear();
            // The game also accepts #tag references and {id, required} objects here; this stub
            // takes each value only as a plain item id.
            for (JsonElement value : json.getAsJsonArray("values")) {
                items.add(ForgeRegistries.ITEMS.getValue(new ResourceLocation(value.getAsString())));
            }
        }
        return items;
    }
}
