/*
 * Builds the shop's price table and stock from a bundled shop_items.json. Each valid entry records
 * its item's buy price and adds weight copies of itself to a draw pool, and up to ten distinct
 * items are picked at random from that pool. load clears and refills both static collections in
 * place, so their contents last until the next load.
 */
package com.jalbevik.shopmod.common;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class PriceManager {
    private static final Map<Item, Integer> BUY_PRICES = new HashMap<>();
    private static final List<Item> CURRENT_SHOP_ITEMS = new ArrayList<>();

    public static void load() {
        BUY_PRICES.clear();
        CURRENT_SHOP_ITEMS.clear();

        // Load prices
        try (InputStream input = PriceManager.class.getResourceAsStream("/data/shopmod/shop_items.json")) {
            if (input == null) {
                System.err.println("[ShopMod] File shop_items.json not found!");
                return;
            }

            Gson gson = new Gson();
            Type listType = new TypeToken<List<ShopItemEntry>>() {}.getType();
            List<ShopItemEntry> entries = gson.fromJson(new InputStreamReader(input), listType);

            // Weighted random pick
            List<ShopItemEntry> weighted = new ArrayList<>();
            for (ShopItemEntry entry : entries) {
                ResourceLocation loc = ResourceLocation.m_135820_(entry.item);
                if (loc == null) continue;
                Item item = ForgeRegistries.ITEMS.getValue(loc);
                // Entries whose item is not registered, or whose buy or weight is not positive,
                // are left out of both the price table and the draw pool.
                if (item == null || entry.buy <= 0 || entry.weight <= 0) continue;

                // Weight sets the draw odds: entries with weights 3 and 1 fill four pool slots, so
                // each draw picks the first item with probability 3 in 4.
                for (int i = 0; i < entry.weight; i++) {
                    weighted.add(entry);
                }

                // A second entry for the same item overwrites its price, while both entries add to
                // the pool.
                BUY_PRICES.put(item, entry.buy);
            }

            Random random = new Random();
            Set<Item> selected = new HashSet<>();
            // Stop once every distinct item has been picked, since weighted holds duplicates
            while (selected.size() < 10 && selected.size() < BUY_PRICES.size()) {
                ShopItemEntry entry = weighted.get(random.nextInt(weighted.size()));
                ResourceLocation loc = ResourceLocation.m_135820_(entry.item);
                if (loc == null) continue;
                Item item = ForgeRegistries.ITEMS.getValue(loc);
                if (item != null && !selected.contains(item)) {
                    selected.add(item);
                    CURRENT_SHOP_ITEMS.add(item);
                }
            }

            System.out.println("[ShopMod] Loaded " + CURRENT_SHOP_ITEMS.size() + " weighted items from shop_items.json");

        } catch (Exception e) {
            // Any exception, such as malformed JSON, is only logged, and whatever was added before
            // it stays in place.
            System.err.println("[ShopMod] Failed to load shop_items.json: " + e.getMessage());
        }
    }

    public static int getBuyPrice(Item item) {
        // Items priced in the last load return their price even if they were not picked for the
        // shop; others give -1.
        return BUY_PRICES.getOrDefault(item, -1);
    }

    public static int getSellPrice(Item item) {
        int buy = getBuyPrice(item);
        // Integer division rounds down: buy 5 sells for 2, and buy 1 sells for 0.
        return buy > 0 ? buy / 2 : -1;
    }

    public static Collection<Item> getAllItems() {
        return CURRENT_SHOP_ITEMS;
    }

    public static class ShopItemEntry {
        public String item;
        public int buy;
        public int sell;
        public int weight = 1; // default
    }
}
