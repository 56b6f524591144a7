/*
 * Drives the whole mod through the Main game class. Each test builds a fresh game at a chosen
 * permission level, types player lines into it, then checks captured console text, the player's
 * coin balance and the open menu's slots. Each start replaces the shared game field, and the shop
 * picks are read from PriceManager, whose list one test clears in place.
 */
package com.jalbevik.shopmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalbevik.shopmod.client.ShopMenu;
import com.jalbevik.shopmod.common.PriceManager;
import com.jalbevik.shopmod.currency.CurrencyHelper;
import com.jalbevik.shopmod.currency.PlayerCurrencyProvider;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;

import net.minecraft.client.main.Main;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** Each test starts the stand-in game, which loads the mod as Forge does, and types a player's lines. */
class ShopModTest {
    /**
     * Set anew by each start, so coins and slot always read whichever game started last.
     */
    private Main game;

    private interface Play {
        void run() throws Exception;
    }

    /**
     * Swaps System.out for an in-memory UTF-8 stream while play runs, and restores it in finally
     * so a throwing play still leaves the console intact.
     */
    private static String printed(Play play) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            play.run();
        } finally {
            System.setOut(console);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private String start(int permissionLevel, String... lines) throws Exception {
        return printed(() -> {
            game = new Main(permissionLevel);
            for (String line : lines) game.type(line);
        });
    }

    private int coins() {
        return CurrencyHelper.get(game.player);
    }

    private static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(id));
    }

    private String slot(int index) {
        var stack = game.player.containerMenu.f_38839_.get(index).m_7993_();
        return stack.m_41619_() ? "empty" : stack.m_41720_() + " x" + stack.m_41613_();
    }

    @Test
    void startPicksUpToTenPricedItemsFromTheShippedList() throws Exception {
        assertTrue(start(4).contains("[ShopMod] Loaded 10 weighted items from shop_items.json"));
        assertEquals(10, new HashSet<>(PriceManager.getAllItems()).size());
        PriceManager.getAllItems().forEach(item -> assertTrue(PriceManager.getBuyPrice(item) > 0, item.toString()));
        // Apple sells for 3, while dirt, which the list lacks, reports -1 for no sell price.
        assertEquals(3, PriceManager.getSellPrice(item("minecraft:apple")));
        assertEquals(-1, PriceManager.getSellPrice(item("minecraft:dirt")));
    }

    @Test
    void onlyPlayersHoldCoins() throws Exception {
        start(4, "/addcoins 100");
        assertEquals(100, coins());
        // An anonymous Entity is not a player, so the lookup finds no currency.
        assertFalse(new Entity() {}.getCapability(PlayerCurrencyProvider.PLAYER_CURRENCY).isPresent());
    }

    @Test
    void commandsChangeTheBalanceWithinTheirRules() throws Exception {
        assertTrue(start(4, "/balance").contains("You have 0 coin"));
        assertTrue(printed(() -> game.type("/addcoins 100")).contains("Added 100 coin. Amount balance: 100"));
        assertTrue(printed(() -> game.type("/addcoins 0")).contains("Integer must not be less than 1"));
        assertTrue(printed(() -> game.type("/removecoins 30")).contains("Amount balance 70"));
        // In a new game 50 is added, removing 0 fails the minimum of 1, and removing 1000 from 50
        // ends at 0, not -950.
        start(4, "/addcoins 50", "/removecoins 0", "/removecoins 1000");
        assertEquals(0, coins());
        for (String command : new String[] {"balance", "addcoins 1", "removecoins 1"}) {
            // A source with no player must throw on each command instead of running it.
            assertThrows(CommandSyntaxException.class, () -> game.dispatcher.execute(command, new CommandSourceStack(null, 4)));
        }
    }

    @Test
    void playersBelowLevelTwoOnlyCheckAndShop() throws Exception {
        String out = start(0, "/addcoins 100", "/removecoins 1", "/balance", "/openshop");
        // The split count minus one counts the matches: exactly the two coin-changing commands are
        // refused, while balance and openshop still run at level 0.
        assertEquals(2, out.split("You do not have permission").length - 1);
        assertTrue(out.contains("You have 0 coin"));
        assertTrue(game.player.containerMenu instanceof ShopMenu);
    }

    @Test
    void buyTakesThePriceAndGivesOneItemOnlyWhenAffordable() throws Exception {
        start(4, "/openshop");
        // The buy zone is filled in this iteration order, so this item sits in slot 0.
        Item first = PriceManager.getAllItems().iterator().next();
        int price = PriceManager.getBuyPrice(first);
        game.type("click 0");
        assertEquals("empty", slot(47));
        game.type("/addcoins " + (price + 5));
        game.type("click 0");
        // Paying price plus 5 leaves exactly 5, so the click charged the price once and gave one
        // item.
        assertEquals(5, coins());
        assertEquals(first + " x1", slot(47));

        start(4, "/openshop", "/addcoins 1000");
        // 36 stacks of 64 dirt fill the player's slots, so the bought item cannot fit and must be
        // printed as dropped; slot(0) names it with count 1.
        for (int i = 0; i < 36; i++) game.type("give minecraft:dirt 64");
        assertTrue(printed(() -> game.type("click 0")).contains("[drop] " + slot(0)));

        start(4, "/addcoins 100");
        // Clearing the live pick list before opening leaves buy slot 0 empty, so the click must
        // keep all 100 coins.
        PriceManager.getAllItems().clear();
        game.type("/openshop");
        game.type("click 0");
        assertEquals(100, coins());
    }

    @Test
    void sellZoneTakesShiftClickedStacksAndPaysHalfTheBuyPrice() throws Exception {
        // Shift-clicking slots 47 and 48 moves the wheat and the dirt into slots 10 and 11,
        // whether or not they sell.
        start(4, "/openshop", "give minecraft:wheat 16", "give minecraft:dirt 5", "shift 47", "shift 48");
        assertEquals("minecraft:wheat x16", slot(10));
        assertEquals("minecraft:dirt x5", slot(11));
        assertEquals("empty", slot(47));
        game.type("click 10");
        game.type("click 11");
        // Wheat pays 2 each, so 16 give 32; dirt has no sell price, earns nothing and stays in its
        // slot.
        assertEquals(16 * 2, coins());
        assertEquals("empty", slot(10));
        game.type("shift 11");
        assertEquals("minecraft:dirt x5", slot(20));
        game.type("shift 20");
        game.type("/openshop");
        assertEquals("minecraft:dirt x5", slot(47));
    }

    @Test
    void screenShowsTheShopAndTheBalanceAfterATrade() throws Exception {
        String out = start(4, "/addcoins 1000", "/openshop", "click 0", "screen");
        assertTrue(out.contains("blit shopmod:textures/gui/shop_gui.png") && !out.contains("texture missing"));
        assertTrue(out.contains("\"Sell Zone\"") && out.contains("fill"));
        assertTrue(coins() < 1000 && out.contains("\"Coins: " + coins() + "\""), out);
        assertTrue(start(4, "/addcoins 40000", "/openshop", "screen").contains("\"Coins: 40000\""));
    }

    @Test
    void tooltipShowsPricesOfListedItemsOnly() throws Exception {
        start(4, "/openshop", "give minecraft:wheat 1", "give minecraft:dirt 1");
        String listed = printed(() -> game.type("screen 47"));
        // Wheat at slot 47 lists buy 4 and sell 2, while dirt at 48 shows only its id line.
        assertTrue(listed.contains("tooltip Buy: 4 coins") && listed.contains("tooltip Sell: 2 coins"), listed);
        String unlisted = printed(() -> game.type("screen 48"));
        assertTrue(unlisted.contains("tooltip minecraft:dirt") && !unlisted.contains("Buy:"), unlisted);
    }

    @Test
    void shopWarnsEveryFiveMinutesAndResetsAtThirty() throws Exception {
        start(4);
        // 6000 ticks are five minutes at 20 per second, and they must print one line: the warning
        // that 25 minutes remain.
        String out = printed(() -> game.type("tick 6000"));
        assertEquals(1, out.split("\n").length, out);
        assertTrue(out.contains("Shop sẽ được reset sau 25 phút."));
        // At 35999 ticks, one short of 30 minutes, the 20, 15, 10 and 5 minute warnings are out
        // but no reset.
        out = printed(() -> game.type("tick 29999"));
        for (int minutes = 20; minutes >= 5; minutes -= 5) assertTrue(out.contains("sau " + minutes + " phút."), out);
        assertFalse(out.contains("đã được reset"));
        // Tick 36000 picks ten items anew and announces the reset.
        out = printed(() -> game.type("tick 1"));
        assertTrue(out.contains("Loaded 10 weighted items") && out.contains("Shop đã được reset!"), out);
    }
}
