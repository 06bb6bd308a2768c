// Stand-in for Minecraft: the client's language setting.
package net.minecraft.client.resources.language;

import net.minecraft.locale.Language;

public class LanguageManager {
    private String selected = "en_us";

    public String m_264236_() { return selected; }

    /** As the player picks a language in the options: its translations are loaded. */
    public void setSelected(String code) {
        selected = code;
        Language.load(code);
    }
}
