// Stand-in for Forge's IClientItemExtensions.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    BlockEntityWithoutLevelRenderer getCustomRenderer();

    static IClientItemExtensions of(ItemStack stack) {
        // Casts directly, unlike Forge, which returns a default when the item sets none.
        return (IClientItemExtensions) stack.m_41720_().getRenderPropertiesInternal();
    }
}
