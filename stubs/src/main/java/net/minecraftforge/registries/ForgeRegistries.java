// Stand-in for Forge's registries, not the real Forge: minecraft:air and a short fixed list of vanilla items.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new IForgeRegistry<>();

    static {
        for (String path : "air wheat carrot potato apple bread stick cobblestone oak_log coal iron_ingot gold_ingot diamond emerald dirt".split(" ")) {
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath("minecraft", path);
            ITEMS.register(id, new Item(id));
        }
    }
}
