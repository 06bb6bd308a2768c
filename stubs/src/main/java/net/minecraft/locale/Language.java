// Stand-in for Minecraft: the translations of the selected language, read from assets/<namespace>/lang/<code>.json.
package net.minecraft.locale;

import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import net.minecraft.server.packs.resources.ResourceManager;

public class Language {
    private static Map<String, String> current;

    /** en_us first, then the chosen language over it. */
    public static void load(String code) {
        Map<String, String> translations = new HashMap<>();
        Map<String, URL> assets = ResourceManager.list("assets");
        for (String language : new LinkedHashSet<>(List.of("en_us", code))) {
            assets.forEach((name, url) -> {
                if (name.matches("assets/[^/]+/lang/" + language + "\\.json")) {
                    ResourceManager.readJson(url).entrySet().forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
                }
            });
        }
        current = translations;
    }

    /** The text for key, or the key itself where the language has none. */
    public static String translate(String key) {
        if (current == null) load("en_us");
        return current.getOrDefault(key, key);
    }
}
