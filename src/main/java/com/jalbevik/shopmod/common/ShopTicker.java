/*
 * Counts server ticks and, once thirty minutes of ticks have passed, reloads the shop through
 * PriceManager.load and tells every online player. Before that it sends a countdown every five
 * minutes. The counter is a static int that starts at zero. Timing assumes 20 ticks per second, so
 * a server that falls behind stretches the cycle.
 */
package com.jalbevik.shopmod.common;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber
public class ShopTicker {
    private static int tickCounter = 0;
    private static final int TICKS_PER_SECOND = 20;
    private static final int TICKS_PER_MINUTE = TICKS_PER_SECOND * 60;
    private static final int TOTAL_RESET_TICKS = TICKS_PER_MINUTE * 30;

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // The event fires for both START and END; count each tick once
        if (event.phase != TickEvent.Phase.END) return;
        tickCounter++;

        // Thông báo mỗi 5 phút một lần trước khi reset
        if (tickCounter % (5 * TICKS_PER_MINUTE) == 0 && tickCounter < TOTAL_RESET_TICKS) {
            // At 6000 ticks this is (36000 - 6000) / 1200 = 25. The guard above keeps the tick at
            // 36000 from announcing 0, so the announcements run from 25 down to 5.
            int minutesLeft = (TOTAL_RESET_TICKS - tickCounter) / TICKS_PER_MINUTE;
            broadcastToAllPlayers("§6[ShopMod] Shop sẽ được reset sau " + minutesLeft + " phút.");
        }

        // Reset sau 30 phút
        if (tickCounter >= TOTAL_RESET_TICKS) {
            tickCounter = 0;
            PriceManager.load(); // reload giá từ JSON
            broadcastToAllPlayers("§a[ShopMod] Shop đã được reset!");
        }
    }

    private static void broadcastToAllPlayers(String message) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server != null) {
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                player.m_213846_(Component.m_237113_(message));
            }
        }
    }
}
