// Stand-in for Minecraft: a component whose style can be changed.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private Style style = Style.EMPTY;

    MutableComponent(String text, String key) {
        this.text = text;
        this.key = key;
    }

    public MutableComponent m_130938_(UnaryOperator<Style> change) {
        style = change.apply(style);
        return this;
    }

    /**
     * Unlike Minecraft's, this component has no siblings, so the string is only its own text.
     */
    @Override
    public String getString() { return key == null ? text : Language.translate(key); }

    @Override
    public Style getStyle() { return style; }
}
