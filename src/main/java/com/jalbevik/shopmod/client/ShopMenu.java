package com.jalbevik.shopmod.client;

import com.jalbevik.shopmod.currency.CurrencyHelper;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Slot order is buy 0-9, sell 10-19, player inventory 20-46, hotbar 47-55. The index ranges in
 * m_7648_ and m_150399_ depend on this order.
 */
public class ShopMenu extends AbstractContainerMenu {
    private final Player player;
    private final ContainerData data;

    private final ShopBuyItemHandler buyHandler = new ShopBuyItemHandler();
    private final SellHandler sellHandler;

    public ShopMenu(int id, Inventory inv, ContainerData data) {
        super(ModMenus.SHOP_MENU.get(), id);
        this.player = inv.f_35978_;
        this.data = data;
        this.sellHandler = new SellHandler(inv.f_35978_);

        // Data slots 0 and 1 hold the low and high 16 bits of the coin balance that getCoins reads,
        // as the game syncs each data slot as a short.
        this.m_38884_(data);

        // ==== Shop Buy Zone (y=35) ====
        for (int i = 0; i < 10; ++i) {
            this.m_38897_(new ShopBuySlot(buyHandler, i, 8 + i * 16, 35));
        }

        // ==== Sell Zone (y=95) ====
        for (int i = 0; i < 10; ++i) {
            this.m_38897_(new SellSlot(sellHandler, i, 8 + i * 18, 95));
        }

        // ==== Player Inventory (3 rows, y=130) ====
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // The +9 skips inventory indices 0-8, which hold the hotbar row below. For
                // example, row 0 col 0 maps to index 9.
                this.m_38897_(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 130 + row * 18));
            }
        }

        // ==== Hotbar (y=184) ====
        for (int col = 0; col < 9; ++col) {
            this.m_38897_(new Slot(inv, col, 8 + col * 18, 184));
        }

        // Seeds slots 0 and 1 with the current balance so the screen has a value before any trade.
        syncCoins();
    }

    public ShopMenu(int id, Inventory inv) {
        this(id, inv, new SimpleContainerData(2));
    }

    // Writes the balance into data slots 0 and 1 as its low and high 16 bits, for getCoins.
    private void syncCoins() {
        int coins = CurrencyHelper.get(player);
        data.m_8050_(0, coins);
        data.m_8050_(1, coins >> 16);
    }

    public int getCoins() {
        return data.m_6413_(0) & 0xFFFF | data.m_6413_(1) << 16;
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack originalStack = slot.m_7993_();
            ItemStack copyStack = originalStack.m_41777_();

            // === Shift-click từ inventory -> sell slot ===
            if (index >= 20 && index < 56) { // từ player inventory
                boolean moved = false;
                for (int i = 10; i < 20; i++) { // sell slot range
                    Slot sellSlot = this.f_38839_.get(i);
                    if (!sellSlot.m_6657_() && sellSlot.m_5857_(originalStack)) {
                        // The whole stack goes into the first empty sell slot that accepts it. It
                        // is never merged into a partly filled sell slot.
                        sellSlot.m_5852_(originalStack.m_41777_()); // copy stack
                        originalStack.m_41764_(0); // clear original
                        moved = true;
                        break;
                    }
                }
                // nothing moved: stop the repeated quick-move loop
                if (!moved) {
                    return ItemStack.f_41583_;
                }
            } else if (index >= 10 && index < 20) {
                // move từ sell slot vào inventory
                if (!this.m_38903_(originalStack, 20, 56, false)) {
                    return ItemStack.f_41583_;
                }
            }

            if (originalStack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            return copyStack;
        }
        return ItemStack.f_41583_;
    }

    @Override
    public void m_150399_(int slotId, int dragType, ClickType clickType, Player player) {
        // Shift-clicks skip the buy and sell logic below and use the default handling.
        if (clickType == ClickType.QUICK_MOVE) {
            super.m_150399_(slotId, dragType, clickType, player);
            return;
        }

        // === Buy Zone ===
        if (slotId >= 0 && slotId < 10) {
            ItemStack itemToBuy = buyHandler.getStackInSlot(slotId);
            int price = buyHandler.getBuyPrice(itemToBuy);
            int balance = CurrencyHelper.get(player);
            // A negative price blocks the purchase, and a price of 0 makes the item free. Coins
            // are removed before the item is given; what the inventory can't hold is dropped.
            if (price >= 0 && balance >= price) {
                CurrencyHelper.remove(player, price);
                // A copy is passed so the buy slot keeps its own stack.
                ItemHandlerHelper.giveItemToPlayer(player, itemToBuy.m_41777_());
                player.m_5496_(SoundEvents.f_12275_, 1.0F, 1.0F);
                syncCoins();
            }
            return; // cancel normal click
        }

        // === Sell Zone ===
        if (slotId >= 10 && slotId < 20) {
            int sellSlot = slotId - 10;
            ItemStack itemToSell = sellHandler.getStackInSlot(sellSlot);
            if (!itemToSell.m_41619_()) {
                int unitPrice = buyHandler.getSellPrice(itemToSell);
                // Items without a positive sell price stay in the slot and pay nothing.
                if (unitPrice > 0) {
                    // Example: a unit price of 3 times a count of 64 gives 192 coins.
                    int totalPrice = unitPrice * itemToSell.m_41613_();
                    CurrencyHelper.add(player, totalPrice);
                    sellHandler.setStackInSlot(sellSlot, ItemStack.f_41583_);
                    player.m_5496_(SoundEvents.f_12275_, 1.0F, 1.0F);
                    // Re-sends the balance after each change so the screen stays current.
                    syncCoins();
                }
            }
            return; // cancel normal click
        }

        // For other slots, call super
        super.m_150399_(slotId, dragType, clickType, player);
    }

    // Gives back what is left in the sell zone when the shop closes.
    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        for (int i = 0; i < 10; ++i) {
            ItemHandlerHelper.giveItemToPlayer(player, sellHandler.getStackInSlot(i));
            sellHandler.setStackInSlot(i, ItemStack.f_41583_);
        }
    }

    public int getBalance() {
        return CurrencyHelper.get(player);
    }
}
