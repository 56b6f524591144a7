// Stand-in for Minecraft's ItemStack, not the real game: an item and a count.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.parse("air")), 0);

    private final Item item;
    private int count;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item m_41720_() {
        return item;
    }

    public int m_41613_() {
        return count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public boolean m_41619_() {
        return item == null || item == f_41583_.item || count <= 0;
    }

    /**
     * Item and count only; Minecraft's copy also keeps tags, and empty stacks give EMPTY.
     */
    public ItemStack m_41777_() {
        return new ItemStack(item, count);
    }
}
