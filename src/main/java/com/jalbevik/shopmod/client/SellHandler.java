package com.jalbevik.shopmod.client;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Handler cho sell zone trong Shop.
 * Cho phép kéo item từ inventory vào slot bán để lấy xu.
 */
public class SellHandler extends ItemStackHandler {

    private final Player player;

    public SellHandler(Player player) {
        // Ten slots, matching sell slots 10-19 in ShopMenu.
        super(10); // số slot bán
        this.player = player;
    }
}
