// Stand-in for Minecraft's GuiGraphics, not the real game: each draw call prints one line.
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        // Nothing is drawn: this prints, and it flags a texture that is absent from the classpath.
        boolean ships = GuiGraphics.class.getResource("/assets/" + texture.toString().replace(':', '/')) != null;
        System.out.println("blit " + texture + " at " + x + "," + y + " size " + width + "x" + height
                + (ships ? "" : " (texture missing)"));
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        System.out.println("fill " + x1 + "," + y1 + " to " + x2 + "," + y2 + " color " + Integer.toHexString(color));
    }

    public void m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        System.out.println("text \"" + text + "\" at " + x + "," + y + " color " + Integer.toHexString(color));
    }

    public void renderItem(ItemStack stack, int x, int y) {
        System.out.println("item " + stack.m_41720_() + " x" + stack.m_41613_() + " at " + x + "," + y);
    }

    public void renderTooltip(List<Component> lines, int x, int y) {
        for (Component line : lines) {
            System.out.println("tooltip " + line.getString());
        }
    }
}
