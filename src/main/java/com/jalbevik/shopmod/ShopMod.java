/*
 * Wires the shop mod into Forge: the constructor registers this instance and ShopTicker on the
 * game event bus and the menu registry on the mod event bus. Through those registrations every
 * Player entity gets a currency capability, the four shop commands join the command dispatcher,
 * and the price table is loaded during common setup.
 */
package com.jalbevik.shopmod;

import com.jalbevik.shopmod.client.ModMenus;
import com.jalbevik.shopmod.commands.CommandAddCoins;
import com.jalbevik.shopmod.commands.CommandBalance;
import com.jalbevik.shopmod.commands.CommandOpenShop;
import com.jalbevik.shopmod.commands.CommandRemoveCoins;
import com.jalbevik.shopmod.common.PriceManager;
import com.jalbevik.shopmod.common.ShopTicker;
import com.jalbevik.shopmod.currency.PlayerCurrencyProvider;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class-level subscriber registers only static listeners such as onCommonSetup on the mod bus;
 * the instance listeners below are reached through the registration in the constructor.
 */
@Mod("shopmod")
@Mod.EventBusSubscriber(modid = "shopmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ShopMod {

    public static final String MODID = "shopmod";

    public ShopMod() {
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(ShopTicker.class);

        // DeferredRegister entries only take effect once the register is attached to the mod event
        // bus, so this is done at construction.
        ModMenus.MENUS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    @SubscribeEvent
    public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player) {
            event.addCapability(
                    ResourceLocation.fromNamespaceAndPath(MODID, "currency"),
                    new PlayerCurrencyProvider()
            );
        }
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        CommandBalance.register(event.getDispatcher());
        CommandAddCoins.register(event.getDispatcher());
        CommandRemoveCoins.register(event.getDispatcher());
        CommandOpenShop.register(event.getDispatcher());
    }

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        PriceManager.load();
    }
}
