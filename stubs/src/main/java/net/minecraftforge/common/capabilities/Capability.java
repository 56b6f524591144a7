// Stand-in for Forge's Capability, not the real Forge: one instance per type, from CapabilityManager.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
