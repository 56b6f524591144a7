/*
 * Static helpers that read and change a player's coin count through the PLAYER_CURRENCY
 * capability, doing nothing when the player lacks it.
 */
package com.jalbevik.shopmod.currency;

import net.minecraft.world.entity.player.Player;

public class CurrencyHelper {

    /**
     * Reports 0 when the capability is absent, the same as an empty balance.
     */
    public static int get(Player player) {
        return player.getCapability(PlayerCurrencyProvider.PLAYER_CURRENCY)
                .map(PlayerCurrency::getCoins).orElse(0);
    }

    public static void add(Player player, int amount) {
        player.getCapability(PlayerCurrencyProvider.PLAYER_CURRENCY)
                .ifPresent(c -> c.addCoins(amount));
    }

    /**
     * Passes the negated amount to addCoins, so any limit on the balance is left to that method.
     */
    public static void remove(Player player, int amount) {
        player.getCapability(PlayerCurrencyProvider.PLAYER_CURRENCY)
                .ifPresent(c -> c.addCoins(-amount));
    }
}
