// Stand-in for Forge's IClientItemExtensions.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    BlockEntityWithoutLevelRenderer getCustomRenderer();

    /** The extensions that the stack's item handed to the client when it was made. */
    static IClientItemExtensions of(ItemStack stack) {
        return (IClientItemExtensions) stack.m_41720_().getRenderPropertiesInternal();
    }
}
