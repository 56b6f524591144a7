// Stand-in for Forge's ItemHandlerHelper, not the real Forge: fills the inventory, then drops the rest.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    public static void giveItemToPlayer(Player player, ItemStack stack) {
        player.m_150109_().m_36054_(stack);
        if (!stack.m_41619_()) System.out.println("[drop] " + stack.m_41720_() + " x" + stack.m_41613_());
    }
}
