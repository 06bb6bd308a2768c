// Stand-in for Minecraft: a piece of chat or tooltip text, literal or translated through the selected language.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }

    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key); }

    String getString();

    Style getStyle();
}
