// Stand-in for Forge's RegisterEvent, not the real Forge: posted once on the mod bus to fill DeferredRegisters.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
}
