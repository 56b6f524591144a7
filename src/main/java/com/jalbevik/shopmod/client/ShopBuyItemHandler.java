package com.jalbevik.shopmod.client;

import com.jalbevik.shopmod.common.PriceManager;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

/**
 * The buy zone: one of each item of the current shop pick, in the order it was picked.
 */
public class ShopBuyItemHandler extends ItemStackHandler {

    public ShopBuyItemHandler() {
        super(10);
        int slot = 0;
        for (Item item : PriceManager.getAllItems()) {
            setStackInSlot(slot++, new ItemStack(item));
        }
    }

    public int getBuyPrice(ItemStack stack) {
        return PriceManager.getBuyPrice(stack.m_41720_());
    }

    public int getSellPrice(ItemStack stack) {
        return PriceManager.getSellPrice(stack.m_41720_());
    }
}
