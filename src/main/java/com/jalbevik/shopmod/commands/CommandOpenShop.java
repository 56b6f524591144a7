/*
 * Registers an openshop command that opens a menu titled Shop for the player running it and passes
 * their coin balance into a ShopMenu through container data. The balance is read once when the
 * command runs and captured by the menu factory. The menu therefore gets that snapshot rather than
 * a value that follows later changes.
 */
package com.jalbevik.shopmod.commands;

import com.jalbevik.shopmod.client.ShopMenu;
import com.jalbevik.shopmod.currency.PlayerCurrency;
import com.jalbevik.shopmod.currency.PlayerCurrencyProvider;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.SimpleContainerData;

public class CommandOpenShop {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("openshop")
                        .requires(cs -> cs.m_6761_(0)) // Any player can open the shop
                        .executes(context -> {
                            ServerPlayer player = context.getSource().m_230896_();
                            // When the source yields no player, no menu opens and the command
                            // still returns 1.
                            if (player != null) {// Open the GUI shop on the server side
                                // A player without the currency capability is treated as holding 0
                                // coins rather than being skipped.
                                int coins = player.getCapability(PlayerCurrencyProvider.PLAYER_CURRENCY)
                                        .map(PlayerCurrency::getCoins)
                                        .orElse(0);

                                System.out.println("[DEBUG] Server is opening shop with coins: " + coins);

                                // The anonymous provider supplies the title and builds the menu
                                // from the id and inventory it is given.
                                player.m_5893_(new MenuProvider() {
                                    @Override
                                    public Component m_5446_() {
                                        return Component.m_237113_("Shop");
                                    }

                                    @Override
                                    public AbstractContainerMenu m_7208_(int id, Inventory inv, Player playerEntity) {
                                        // Slot 0 of the two-slot container data carries the coin
                                        // count into ShopMenu.
                                        return new ShopMenu(id, inv, new SimpleContainerData(2) {
                                            {
                                                // This runs in the instance initializer of the
                                                // anonymous SimpleContainerData, so the captured
                                                // coins are written before the object reaches
                                                // ShopMenu.
                                                m_8050_(0, coins);
                                            }
                                        });
                                    }
                                });
                            }
                            return 1;
                        })
        );
    }
}
