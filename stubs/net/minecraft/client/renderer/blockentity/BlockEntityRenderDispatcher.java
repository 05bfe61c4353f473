// Stand-in for Minecraft's BlockEntityRenderDispatcher.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderDispatcher {
    public final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new LinkedHashMap<>();

    /** Draws a block entity as an item, with the renderer registered for its type, if any. */
    @SuppressWarnings("unchecked")
    public <E extends BlockEntity> void m_112272_(E be, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
        BlockEntityRenderer<E> renderer = (BlockEntityRenderer<E>) this.renderers.get(be.m_58903_());
        if (renderer != null) { renderer.m_6922_(be, 0F, poseStack, buffer, light, overlay); }
    }
}
