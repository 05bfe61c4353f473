// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modid;
    private final List<RegistryObject<? extends T>> entries = new ArrayList<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modid) {
        this.registryKey = registryKey;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> registryKey, String modid) {
        return new DeferredRegister<>(registryKey, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // Unchecked, unlike Forge, which throws on a duplicate name or after registration; here a
        // later duplicate overwrites the earlier value.
        RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(this.modid, name), supplier);
        this.entries.add(entry);
        return entry;
    }

    public void register(IEventBus bus) { bus.register(this); }
    public ResourceKey<? extends Registry<T>> getRegistryKey() { return this.registryKey; }

    /** The host registers the entries, in the order added. */
    public void addEntries(Map<ResourceLocation, Object> registry) {
        this.entries.forEach(entry -> registry.put(entry.id, entry.create()));
    }
}
