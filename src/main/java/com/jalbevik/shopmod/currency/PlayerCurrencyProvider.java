/*
 * Exposes one PlayerCurrency through Forge's capability lookup. Asking with PLAYER_CURRENCY gives
 * a LazyOptional of this provider's own instance, and asking with any other capability gives an
 * empty optional.
 */
package com.jalbevik.shopmod.currency;

import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Attached to each player by ShopMod; holds that player's coins.
 */
public class PlayerCurrencyProvider implements ICapabilityProvider {
    /**
     * CapabilityManager.get resolves the capability from the token's type argument, so every
     * provider compares against the same object.
     */
    public static final Capability<PlayerCurrency> PLAYER_CURRENCY = CapabilityManager.get(new CapabilityToken<>() {});

    private final PlayerCurrency currency = new PlayerCurrency();
    /**
     * Built once, so repeated lookups share one optional wrapping the same currency object.
     */
    private final LazyOptional<PlayerCurrency> optional = LazyOptional.of(() -> currency);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // The side is ignored, and the cast only retypes the optional, since a match means T is
        // PlayerCurrency.
        return cap == PLAYER_CURRENCY ? optional.cast() : LazyOptional.empty();
    }
}
