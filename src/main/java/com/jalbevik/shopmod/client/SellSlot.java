package com.jalbevik.shopmod.client;

import net.minecraftforge.items.SlotItemHandler;

/**
 * Takes any stack; ShopMenu pays for it on a click, or leaves it when it has no sell price.
 */
public class SellSlot extends SlotItemHandler {

    public SellSlot(SellHandler handler, int index, int x, int y) {
        super(handler, index, x, y);
    }
}
