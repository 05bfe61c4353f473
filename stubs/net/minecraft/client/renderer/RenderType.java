// Stand-in for Minecraft's RenderType.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/**
 * A record, so two calls with one texture give equal keys; the game's render types carry full draw
 * state.
 */
public record RenderType(String name, ResourceLocation texture) {
    public static RenderType m_110446_(ResourceLocation texture) { return new RenderType("entity_solid", texture); }

    public static RenderType m_110482_(ResourceLocation texture) {
        return new RenderType("entity_no_outline", texture);
    }
}
