/*
 * Client screen for ShopMenu that centres a 176 by 240 panel and fills translucent green
 * backgrounds behind the ten buy slots and red ones behind the ten sell slots. It then writes the
 * title, the zone hints and the coin balance. The balance comes from the menu's getCoins, so it
 * shows the value the menu last synced into its data slots, not a fresh read.
 */
package com.jalbevik.shopmod.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ShopScreen extends AbstractContainerScreen<ShopMenu> {

    private static final ResourceLocation TEXTURE =
            ResourceLocation.parse("shopmod:textures/gui/shop_gui.png");

    private static final ResourceLocation COIN_ICON =
            ResourceLocation.parse("shopmod:textures/gui/coin.png");

    public ShopScreen(ShopMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        // Both sizes feed the centring below; the height of 240 leaves room for the balance line
        // drawn at y+220.
        this.f_97726_ = 176;   // width của container
        this.f_97727_ = 240;   // height tổng (buy+sell+inv+hotbar)
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.setShaderTexture(0, TEXTURE);

        // Centring example: a window width of 400 gives x = (400 - 176) / 2 = 112.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        // Vẽ texture chính
        graphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);

        // ==== Vẽ nền cho Buy Zone (10 slot, y=35) ====
        final int SLOT_SIZE = 16;
        int buyStartY = y + 36;
        for (int i = 0; i < 10; i++) {
            // Buy slots step 16 pixels to match the spacing ShopMenu gives them, and each fill
            // reaches one pixel past the slot on every side, so slot i=1 at x+24 fills from x+23
            // to x+41.
            int slotX = x + 8 + i * SLOT_SIZE;
            graphics.m_280509_(slotX - 1, buyStartY - 1, slotX + SLOT_SIZE + 1, buyStartY + SLOT_SIZE + 1, 0x8000FF00);
        }

        // ==== Vẽ nền cho Sell Zone (10 slot, y=95) ====
        int sellStartY = y + 96;

        for (int i = 0; i < 10; i++) {
            // Sell slots use the 18-pixel step of their ShopMenu positions, so these 18-pixel-wide
            // fills sit edge to edge.
            int slotX = x + 8 + i * 18;
            graphics.m_280509_(slotX - 1, sellStartY - 1, slotX + SLOT_SIZE + 1, sellStartY + SLOT_SIZE + 1, 0x80FF0000);
        }
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        // Bỏ dòng đè chữ "Inventory" ở giữa
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(graphics, mouseX, mouseY, partialTicks);
        super.m_88315_(graphics, mouseX, mouseY, partialTicks);
        this.m_280072_(graphics, mouseX, mouseY);

        // The text below is drawn after the super call and m_280072_, so it lands on top of what
        // they render.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        // ==== Tiêu đề Shop ====
        graphics.m_280056_(this.f_96547_, "Shop", x + 8, y + 6, 0x404040, false);

        // ==== Label Buy Zone ====
        graphics.m_280056_(this.f_96547_, "Buy Items", x + 8, y + 26, 0x00FF00, false);

        // ==== Label Sell Zone ====
        graphics.m_280056_(this.f_96547_, "Shift+Click to move item in/out", x + 8, y + 66, 0xFFAA00, false);
        graphics.m_280056_(this.f_96547_, "Sell Zone", x + 8, y + 76, 0xFFAA00, false);
        graphics.m_280056_(this.f_96547_, "Normal CLick to sell item", x + 8, y + 86, 0xFFAA00, false);

        // ==== Coin Balance ====
        int balance = this.f_97732_.getCoins();
        String balanceText = "Coins: " + balance;

        int balanceY = y + 220;
        graphics.m_280056_(this.f_96547_, balanceText, x + 8, balanceY, 0xFFFF00, false);

    }

}
