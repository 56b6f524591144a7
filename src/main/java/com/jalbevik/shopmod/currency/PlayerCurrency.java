/*
 * A bare int coin count with no bounds; addCoins also subtracts when given a negative amount.
 */
package com.jalbevik.shopmod.currency;

public class PlayerCurrency {
    private int coins;

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void addCoins(int amount) {
        coins += amount;
    }
}
