// Stand-in for Minecraft's Inventory, not the real game: 36 slots, 0-8 the hotbar.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final Player f_35978_;
    /**
     * This stub holds only 36 slots, while the game's Inventory also holds armor and offhand
     * slots.
     */
    private final ItemStack[] items = new ItemStack[36];

    public Inventory(Player player) {
        f_35978_ = player;
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack stack) {
        items[index] = stack;
    }

    public boolean m_36054_(ItemStack stack) {
        List<Slot> slots = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            slots.add(new Slot(this, i, 0, 0));
        }
        return AbstractContainerMenu.merge(stack, slots);
    }
}
