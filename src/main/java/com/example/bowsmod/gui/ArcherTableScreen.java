/*
 * Draws the archer table menu on one of two full background textures. The texture is picked from
 * the client's language code on every background draw, and no text labels are drawn because the
 * wording is part of the image.
 */
package com.example.bowsmod.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ArcherTableScreen extends AbstractContainerScreen<ArcherTableMenu> {
    private static final ResourceLocation GUI_TEXTURE_RU = new ResourceLocation("bowsmod", "textures/gui/stol_luchnika.png");
    private static final ResourceLocation GUI_TEXTURE_EN = new ResourceLocation("bowsmod", "textures/gui/stol_luchnika_en.png");

    private ResourceLocation getTexture() {
        // Detect language from client
        String lang = Minecraft.m_91087_().m_91102_().m_264236_();
        // lang format is like "en_us", "ru_ru"
        return lang.startsWith("en") ? GUI_TEXTURE_EN : GUI_TEXTURE_RU;
    }

    public ArcherTableScreen(ArcherTableMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        // 176 by 222 fits the slot layout in ArcherTableMenu, whose hotbar row sits at y 198.
        this.f_97726_ = 176;
        this.f_97727_ = 222;
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float tick, int mouseX, int mouseY) {
        // Centres the panel; on a screen 480 wide, x is (480 - 176) / 2 = 152.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;
        // Copies the top-left 176 by 222 region of a texture treated as 256 by 256.
        graphics.m_280163_(getTexture(), x, y, 0, 0, f_97726_, f_97727_, 256, 256);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // m_280273_ runs before the base render and m_280072_ after it, so their output is layered
        // under and over the menu.
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        m_280072_(graphics, mouseX, mouseY);
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        // No labels drawn; the texture is chosen per language
    }
}
