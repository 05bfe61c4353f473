// Stand-in for Minecraft's Material.
package net.minecraft.client.resources.model;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.function.Function;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public record Material(ResourceLocation atlas, ResourceLocation texture) {
    /**
     * Returns the atlas buffer as it is, so uv values pass through unchanged; the game's version
     * wraps it so that each vertex's uv is remapped into this texture's sprite on the atlas.
     */
    public VertexConsumer m_119194_(MultiBufferSource buffer, Function<ResourceLocation, RenderType> renderType) {
        return buffer.m_6299_(renderType.apply(this.atlas));
    }
}
