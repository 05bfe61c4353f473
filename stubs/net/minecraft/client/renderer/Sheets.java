// Stand-in for Minecraft's Sheets.
package net.minecraft.client.renderer;

import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BannerPattern;

public final class Sheets {
    public static final ResourceLocation BANNER_SHEET = new ResourceLocation("textures/atlas/banner_patterns.png");

    /**
     * Builds a material for any key, even one that no pattern registers; the game's
     * getBannerMaterial looks the key up in a prebuilt map and gives null for an unknown key.
     */
    public static Material m_234347_(ResourceKey<BannerPattern> key) {
        ResourceLocation id = key.location();
        return new Material(BANNER_SHEET, new ResourceLocation(id.namespace(), "entity/banner/" + id.path()));
    }

    private Sheets() {}
}
