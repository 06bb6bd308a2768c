// Stand-in for Minecraft: draws on screen; here it loads each texture as the texture manager would and records the draw.
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class GuiGraphics {
    /** The textures drawn, in order. */
    public final List<ResourceLocation> drawn = new ArrayList<>();

    /** Draws the width by height region at u, v of a texture of texWidth by texHeight at x, y; a missing texture fails. */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        BufferedImage image;
        try (InputStream in = ResourceManager.open("assets/" + texture.getNamespace() + "/" + texture.getPath())) {
            image = in == null ? null : ImageIO.read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (image == null) throw new IllegalStateException("Missing texture " + texture);
        drawn.add(texture);
    }
}
