// Stand-in for Minecraft: the client: its player, its language and the screen it shows; nothing is rendered to a window.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /** The client's own player, null outside a world. */
    @Nullable
    public Player f_91074_;
    @Nullable
    public Screen screen;
    private final LanguageManager languageManager = new LanguageManager();

    public static Minecraft m_91087_() { return INSTANCE; }

    public LanguageManager m_91102_() { return languageManager; }

    /** Shows the screen at the window's scaled size, 480 by 270. */
    public void setScreen(Screen screen) {
        screen.init(this, 480, 270);
        this.screen = screen;
    }
}
