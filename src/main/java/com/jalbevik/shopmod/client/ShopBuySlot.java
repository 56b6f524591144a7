package com.jalbevik.shopmod.client;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;

/**
 * A buy slot is only clicked to buy: its stack can be neither taken nor replaced.
 */
public class ShopBuySlot extends SlotItemHandler {

    public ShopBuySlot(ShopBuyItemHandler handler, int index, int x, int y) {
        super(handler, index, x, y);
    }

    @Override
    public boolean m_8010_(Player player) {
        return false;
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        return false;
    }
}
