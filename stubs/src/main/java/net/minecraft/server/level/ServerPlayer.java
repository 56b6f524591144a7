// Stand-in for Minecraft's ServerPlayer, not the real game: the one player, with its client's screen.
package net.minecraft.server.level;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private int containerCounter;
    public AbstractContainerScreen<?> screen;

    public void m_213846_(Component message) {
        System.out.println(message.getString());
    }

    public void m_5893_(MenuProvider provider) {
        if (containerMenu != null) containerMenu.m_6877_(this);
        containerMenu = provider.m_7208_(++containerCounter, m_150109_(), this);
        screen = MenuScreens.create(containerMenu.menuType, containerCounter, m_150109_(), provider.m_5446_());
        // The menu is copied straight into the screen's menu, where the game sends it to the
        // client over the network.
        if (screen != null) containerMenu.syncTo(screen.getMenu());
    }
}
