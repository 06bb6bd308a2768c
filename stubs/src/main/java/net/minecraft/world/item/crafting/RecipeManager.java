// Stand-in for Minecraft: crafting by the shapeless recipes in data/<namespace>/recipes, as a player takes a grid's result.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {

    /**
     * Takes the result of the first recipe the grid matches: the craft event is posted while the grid
     * still holds the ingredients, then one of each is used. Empty where no recipe matches.
     */
    public static ItemStack craft(Player player, Container grid) {
        for (var entry : ResourceManager.list("data").entrySet()) {
            if (!entry.getKey().matches("data/[^/]+/recipes/.+\\.json")) continue;
            JsonObject recipe = ResourceManager.readJson(entry.getValue());
            if (!recipe.get("type").getAsString().equals("minecraft:crafting_shapeless") || !matches(recipe, grid)) continue;
            JsonObject made = recipe.getAsJsonObject("result");
            ItemStack result = new ItemStack(item(made.get("item")), made.has("count") ? made.get("count").getAsInt() : 1);
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, result, grid));
            for (int i = 0; i < grid.m_6643_(); i++) {
                if (!grid.m_8020_(i).m_41619_()) grid.m_8020_(i).m_41774_(1);
            }
            return result;
        }
        return ItemStack.f_41583_;
    }

    /** Each ingredient takes one stack of the grid, and no stack is left over. */
    private static boolean matches(JsonObject recipe, Container grid) {
        List<Item> left = new ArrayList<>();
        for (int i = 0; i < grid.m_6643_(); i++) {
            if (!grid.m_8020_(i).m_41619_()) left.add(grid.m_8020_(i).m_41720_());
        }
        for (JsonElement ingredient : recipe.getAsJsonArray("ingredients")) {
            Item match = left.stream().filter(item -> accepts(ingredient.getAsJsonObject(), item)).findFirst().orElse(null);
            if (match == null) return false;
            left.remove(match);
        }
        return left.isEmpty();
    }

    private static boolean accepts(JsonObject ingredient, Item item) {
        return ingredient.has("tag")
                ? ItemTags.contains(new ResourceLocation(ingredient.get("tag").getAsString()), item)
                : item == item(ingredient.get("item"));
    }

    private static Item item(JsonElement id) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id.getAsString())); }
}
