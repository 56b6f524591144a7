// Stand-in for Forge's DeferredRegister, not the real Forge: fills its entries on the mod bus's registry event.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(name, supplier);
        entries.add(object);
        return object;
    }

    public void register(IEventBus bus) {
        bus.register(this);
    }

    /**
     * This stub fills every entry on any RegisterEvent without checking which registry the event
     * is for, unlike Forge.
     */
    @SubscribeEvent
    public void onRegister(RegisterEvent event) {
        for (RegistryObject<? extends T> object : entries) {
            fill(object);
        }
    }

    private <I extends T> void fill(RegistryObject<I> object) {
        object.value = object.supplier.get();
        registry.register(ResourceLocation.fromNamespaceAndPath(modid, object.name), object.value);
    }
}
