// Stand-in for Minecraft's Player, not the real game.
package net.minecraft.world.entity.player;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class Player extends Entity {
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu containerMenu;

    public Inventory m_150109_() {
        return inventory;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // This stub only prints the id and ignores volume and pitch.
        System.out.println("[sound] " + sound.id());
    }
}
