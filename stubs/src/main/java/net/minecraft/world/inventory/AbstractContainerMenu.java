// Stand-in for Minecraft's AbstractContainerMenu, not the real game: slots, data slots, shift-click and
// the copy to the client's menu that the game's sync does (data slots as shorts).
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    private final List<ContainerData> dataSlots = new ArrayList<>();
    public final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    protected void m_38884_(ContainerData data) {
        dataSlots.add(data);
    }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);

    public void m_6877_(Player player) {
    }

    // Only shift-click moves stacks here; the stand-in has no cursor stack for other clicks.
    public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
        Slot slot = f_38839_.get(slotId);
        if (clickType != ClickType.QUICK_MOVE || !slot.m_8010_(player)) return;
        ItemStack moved = m_7648_(player, slotId);
        while (!moved.m_41619_() && slot.m_7993_().m_41720_() == moved.m_41720_()) {
            moved = m_7648_(player, slotId);
        }
    }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        List<Slot> range = new ArrayList<>(f_38839_.subList(start, end));
        if (reverse) Collections.reverse(range);
        return merge(stack, range);
    }

    // Merges into stacks of the same item up to 64, then into empty slots that take it; shrinks the stack.
    public static boolean merge(ItemStack stack, List<Slot> slots) {
        int before = stack.m_41613_();
        for (Slot slot : slots) {
            ItemStack held = slot.m_7993_();
            if (!held.m_41619_() && held.m_41720_() == stack.m_41720_()) {
                int moved = Math.min(stack.m_41613_(), 64 - held.m_41613_());
                held.m_41764_(held.m_41613_() + moved);
                stack.m_41764_(stack.m_41613_() - moved);
            }
        }
        for (Slot slot : slots) {
            if (!stack.m_41619_() && !slot.m_6657_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.m_41777_());
                stack.m_41764_(0);
            }
        }
        return stack.m_41613_() < before;
    }

    public void syncTo(AbstractContainerMenu client) {
        for (int i = 0; i < f_38839_.size(); i++) {
            client.f_38839_.get(i).m_5852_(f_38839_.get(i).m_7993_().m_41777_());
        }
        for (int i = 0; i < dataSlots.size(); i++) {
            for (int j = 0; j < dataSlots.get(i).getCount(); j++) {
                client.dataSlots.get(i).m_8050_(j, (short) dataSlots.get(i).m_6413_(j));
            }
        }
    }
}
