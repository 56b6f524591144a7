// Stand-in for Minecraft's ClickType, not the real game.
package net.minecraft.world.inventory;

public enum ClickType { PICKUP, QUICK_MOVE }
