// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/**
 * Lacks Forge's getId and isPresent; the id is package-private here.
 */
public final class RegistryObject<T> implements Supplier<T> {
    final ResourceLocation id;
    private final Supplier<? extends T> supplier;
    private T value;

    RegistryObject(ResourceLocation id, Supplier<? extends T> supplier) {
        this.id = id;
        this.supplier = supplier;
    }

    T create() {
        this.value = this.supplier.get();
        return this.value;
    }

    @Override
    public T get() {
        if (this.value == null) { throw new NullPointerException("Registry Object not present: " + this.id); }
        return this.value;
    }
}
