package com.jalbevik.shopmod.client;

/**
 * Holds one shop entry: the item id plus its buy and sell prices.
 */
public class ShopItemEntry {
    public String item;
    public int buy;
    public int sell;
}
