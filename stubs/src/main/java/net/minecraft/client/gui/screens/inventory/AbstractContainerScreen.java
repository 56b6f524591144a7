// Stand-in for Minecraft's AbstractContainerScreen, not the real game: background, slots, labels, tooltip.
package net.minecraft.client.gui.screens.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T f_97732_;
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    private Slot hoveredSlot;

    /**
     * Title and inventory are ignored here; the game keeps both for its labels.
     */
    public AbstractContainerScreen(T menu, Inventory inv, Component title) {
        f_97732_ = menu;
    }

    public T getMenu() {
        return f_97732_;
    }

    protected abstract void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY);

    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
    }

    private int leftPos() {
        return (f_96543_ - f_97726_) / 2;
    }

    private int topPos() {
        return (f_96544_ - f_97727_) / 2;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        int x = leftPos();
        int y = topPos();
        m_7286_(graphics, partialTicks, mouseX, mouseY);
        hoveredSlot = null;
        for (Slot slot : f_97732_.f_38839_) {
            // No hover highlight is drawn here, unlike the game.
            if (slot.m_6657_()) graphics.renderItem(slot.m_7993_(), x + slot.x, y + slot.y);
            if (mouseX >= x + slot.x && mouseX < x + slot.x + 16 && mouseY >= y + slot.y && mouseY < y + slot.y + 16) {
                hoveredSlot = slot;
            }
        }
        m_280003_(graphics, mouseX, mouseY);
    }

    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
        if (hoveredSlot == null || !hoveredSlot.m_6657_()) return;
        ItemStack stack = hoveredSlot.m_7993_();
        // The first line is the item's id, not its display name as in the game.
        List<Component> lines = new ArrayList<>(List.of(Component.m_237113_(stack.m_41720_().toString())));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
        graphics.renderTooltip(lines, mouseX, mouseY);
    }

    // One frame with the mouse over the given slot of the menu, or over none when it is negative.
    public void draw(int slotIndex) {
        Slot slot = slotIndex < 0 ? null : f_97732_.f_38839_.get(slotIndex);
        int mouseX = slot == null ? -1 : leftPos() + slot.x + 1;
        int mouseY = slot == null ? -1 : topPos() + slot.y + 1;
        m_88315_(new GuiGraphics(), mouseX, mouseY, 0);
    }
}
