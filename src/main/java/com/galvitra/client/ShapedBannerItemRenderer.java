/*
 * Draws banner item stacks by loading each stack into a cached ShapedBannerBlockEntity and handing
 * that entity to the block-entity rendering path, so held and inventory banners use the same flag
 * geometry as placed ones. One entity is kept per banner block and refilled from the stack on
 * every call.
 */
package com.galvitra.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.galvitra.block.ShapedBannerBlockEntity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

/** Renders shaped banner items using the same flag geometry as the block entity. */
public class ShapedBannerItemRenderer extends BlockEntityWithoutLevelRenderer {

    /**
     * One reusable entity per banner block, created on first use; its state is overwritten by
     * fromItem before every draw.
     */
    private final Map<Block, ShapedBannerBlockEntity> cache = new HashMap<>();

    public ShapedBannerItemRenderer() {
        super(Minecraft.m_91087_().m_167982_(),
                Minecraft.m_91087_().m_167973_());
    }

    @Override
    public void m_108829_(ItemStack stack, ItemDisplayContext context, PoseStack poseStack,
                          MultiBufferSource buffer, int light, int overlay) {
        // Stacks whose item is not a BannerItem are silently left undrawn.
        if (!(stack.m_41720_() instanceof BannerItem banner)) return;
        ShapedBannerBlockEntity be = this.cache.computeIfAbsent(banner.m_40614_(),
                block -> new ShapedBannerBlockEntity(BlockPos.f_121853_, block.m_49966_()));
        be.fromItem(stack);
        // The entity has no level, which the block-entity renderer treats as item rendering.
        Minecraft.m_91087_().m_167982_()
                .m_112272_(be, poseStack, buffer, light, overlay);
    }
}
