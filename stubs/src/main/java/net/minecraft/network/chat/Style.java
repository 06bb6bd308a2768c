// Stand-in for Minecraft: how a component is drawn; here its colour.
package net.minecraft.network.chat;

import org.jetbrains.annotations.Nullable;

public class Style {
    public static final Style EMPTY = new Style(null);
    private final Integer color;

    private Style(Integer color) { this.color = color; }

    public Style m_178520_(int rgb) { return new Style(rgb); }

    @Nullable
    public Integer getColor() { return color; }
}
