/*
 * Registers a removecoins command that takes an amount of at least 1 and lowers the running
 * player's coin balance by it, never below zero, then reports the resulting balance.
 */
package com.jalbevik.shopmod.commands;

import com.jalbevik.shopmod.currency.PlayerCurrency;
import com.jalbevik.shopmod.currency.PlayerCurrencyProvider;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.util.LazyOptional;

public class CommandRemoveCoins {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("removecoins")
                        .requires(source -> source.m_6761_(2)) // Chỉ cho phép admin
                        .then(Commands.m_82129_("amount", IntegerArgumentType.integer(1))
                                .executes(context -> {
                                    int amount = IntegerArgumentType.getInteger(context, "amount");
                                    ServerPlayer player = context.getSource().m_81375_();

                                    LazyOptional<PlayerCurrency> coins = player.getCapability(PlayerCurrencyProvider.PLAYER_CURRENCY);
                                    // Without the currency capability nothing is removed and no
                                    // message is sent, but the command still returns 1.
                                    coins.ifPresent(currency -> {
                                        int current = currency.getCoins();
                                        // With 3 coins and an amount of 5, current minus amount is
                                        // -2, so the balance is set to 0 instead of going
                                        // negative.
                                        int newAmount = Math.max(current - amount, 0);
                                        currency.setCoins(newAmount);
                                        // The message shows the requested amount rather than the
                                        // amount actually taken, so the case above reports Removed
                                        // 5 with a balance of 0.
                                        context.getSource().m_288197_(() -> Component.m_237113_("Removed " + amount + " coin. "
                                                + "Amount balance " + currency.getCoins()), false);
                                    });
                                    return 1;
                                }))
        );
    }
}
