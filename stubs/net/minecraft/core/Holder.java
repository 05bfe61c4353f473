// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

/**
 * Only an optional key is kept; the game's Holder also gives its value.
 */
@FunctionalInterface
public interface Holder<T> {
    Optional<ResourceKey<T>> m_203543_();
}
