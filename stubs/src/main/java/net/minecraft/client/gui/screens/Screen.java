// Stand-in for Minecraft: a screen: its title and the scaled size it is drawn at.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_;
    public int f_96543_;
    public int f_96544_;

    protected Screen(Component title) { f_96539_ = title; }

    public Component getTitle() { return f_96539_; }

    public void init(Minecraft minecraft, int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
    }

    /** Draws the screen's widgets; the stand-in's screens have none. */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}

    /** Darkens the world behind the screen. */
    public void m_280273_(GuiGraphics graphics) {}
}
