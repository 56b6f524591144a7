// Stand-in for Minecraft's Screen, not the real game: a 400x300 window.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

public abstract class Screen {
    /**
     * Fixed here, where the game takes width and height from the window.
     */
    public int f_96543_ = 400;
    public int f_96544_ = 300;
    protected final Font f_96547_ = new Font();

    public abstract void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks);

    public void m_280273_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010);
    }
}
