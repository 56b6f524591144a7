/*
 * Registers an addcoins command that takes a whole-number amount of at least 1 and credits it to
 * the player running the command, then reports the new balance back to that player.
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

public class CommandAddCoins {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("addcoins")
                        .requires(source -> source.m_6761_(2))  // Quyền quản trị
                        .then(Commands.m_82129_("amount", IntegerArgumentType.integer(1))
                                .executes(context -> {
                                    int amount = IntegerArgumentType.getInteger(context, "amount");
                                    ServerPlayer player = context.getSource().m_81375_();

                                    LazyOptional<PlayerCurrency> coins = player.getCapability(PlayerCurrencyProvider.PLAYER_CURRENCY);
                                    // When the player has no currency capability the lambda never
                                    // runs, so nothing changes and no message is sent, yet the
                                    // command still returns 1.
                                    coins.ifPresent(currency -> {
                                        currency.addCoins(amount);
                                        // The message is passed as a supplier, so the balance
                                        // shown is read from currency only when that supplier is
                                        // evaluated, after addCoins has run.
                                        context.getSource().m_288197_(() -> Component.m_237113_("Added " + amount + " coin. "
                                                + "Amount balance: " + currency.getCoins()), false);
                                    });
                                    return 1;
                                }))
        );
    }
}
