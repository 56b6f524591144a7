package com.jalbevik.shopmod.client;

import com.jalbevik.shopmod.ShopMod;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, ShopMod.MODID);

    // The client builds its copy of the menu through this factory, with the two-argument constructor.
    public static final RegistryObject<MenuType<ShopMenu>> SHOP_MENU = MENUS.register("shop_menu",
            () -> IForgeMenuType.create((id, inv, buf) -> new ShopMenu(id, inv)));
}
