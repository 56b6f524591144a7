/*
 * On client setup, binds the shop menu type to ShopScreen and loads the tooltip prices.
 */
package com.jalbevik.shopmod.client;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "shopmod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers this binding to the main thread after the parallel setup of all mods,
        // while the price load below runs at once on the setup thread.
        event.enqueueWork(() -> MenuScreens.m_96206_(ModMenus.SHOP_MENU.get(), ShopScreen::new));
        // The item registry is filled by now, so every listed item resolves.
        ClientTooltipHandler.loadPricesFromJson();
    }
}
