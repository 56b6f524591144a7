/*
 * Registers a balance command with no arguments that tells the player running it how many coins
 * their currency capability holds.
 */
package com.jalbevik.shopmod.commands;

import com.jalbevik.shopmod.currency.PlayerCurrency;
import com.jalbevik.shopmod.currency.PlayerCurrencyProvider;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.util.LazyOptional;

public class CommandBalance {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("balance")
                        .executes(context -> {
                            ServerPlayer player = context.getSource().m_81375_();

                            LazyOptional<PlayerCurrency> coins = player.getCapability(PlayerCurrencyProvider.PLAYER_CURRENCY);
                            // A player without the currency capability gets no reply at all, while
                            // the command still reports success by returning 1.
                            coins.ifPresent(currency -> {
                                // The text is built inside a supplier, so getCoins is read when
                                // the feedback is produced.
                                context.getSource().m_288197_(() -> Component.m_237113_("You have " + currency.getCoins() + " coin"), false);
                            });
                            return 1;
                        })
        );
    }
}
