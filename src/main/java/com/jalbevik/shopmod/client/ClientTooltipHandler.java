/*
 * Keeps a static map from Item to buy price, filled by loadPricesFromJson from a JSON array
 * bundled on the classpath. On each client tooltip event it appends buy and sell lines for items
 * found in the map. The sell price is half the buy price and is not read from the file. Prices
 * only show after loadPricesFromJson has run, and entries are added but never removed.
 */
package com.jalbevik.shopmod.client;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "shopmod", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientTooltipHandler {

    /**
     * Plain HashMap shared by the loader and the tooltip listener; a repeated item id overwrites
     * the earlier price.
     */
    private static final Map<Item, Integer> BUY_PRICES = new HashMap<>();

    /** Load giá từ file shop_items.json trong resources */
    public static void loadPricesFromJson() {
        try (InputStream input = ClientTooltipHandler.class.getResourceAsStream("/data/shopmod/shop_items.json")) {
            if (input != null) {
                Reader reader = new InputStreamReader(input);
                // A top level that isn't an array throws here and lands in the catch below, so
                // nothing is loaded.
                JsonArray array = JsonParser.parseReader(reader).getAsJsonArray();

                int count = 0;
                for (JsonElement el : array) {
                    JsonObject entry = el.getAsJsonObject();
                    // An entry missing "item" or "buy" throws, which aborts the rest of the array
                    // but keeps the prices already stored.
                    String id = entry.get("item").getAsString();

                    ResourceLocation location = ResourceLocation.m_135820_(id);
                    // Ids that give no location or no registered item are skipped and not counted.
                    if (location != null) {
                        Item item = ForgeRegistries.ITEMS.getValue(location);
                        if (item != null) {
                            int buy = entry.get("buy").getAsInt();
                            BUY_PRICES.put(item, buy);
                            count++;
                        }
                    }
                }
                System.out.println("[ShopMod] Loaded shop_items.json with " + count + " item prices.");
            } else {
                System.err.println("[ShopMod] Could not find /data/shopmod/shop_items.json in resources!");
            }
        } catch (Exception e) {
            System.err.println("[ShopMod] Failed to load shop_items.json: " + e.getMessage());
        }
    }

    /** Event khi hover vào item → hiện giá mua/bán */
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        if (BUY_PRICES.containsKey(stack.m_41720_())) {
            int buy = BUY_PRICES.get(stack.m_41720_());
            // Integer division rounds down: buy 5 gives sell 2, and buy 1 gives sell 0.
            int sell = buy / 2; // giá bán mặc định bằng 1/2 buy

            event.getToolTip().add(Component.m_237113_("Buy: " + buy + " coins"));
            event.getToolTip().add(Component.m_237113_("Sell: " + sell + " coins"));

            System.out.println("[ShopMod] Showing price for " + stack.m_41720_().toString()
                    + " -> Buy: " + buy + ", Sell: " + sell);
        }
    }
}
