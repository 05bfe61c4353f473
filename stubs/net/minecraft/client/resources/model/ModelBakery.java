// Stand-in for Minecraft's ModelBakery.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.resources.ResourceLocation;

/**
 * Only the banner base material is kept here; the game's ModelBakery also loads and bakes every
 * model.
 */
public final class ModelBakery {
    public static final Material f_119224_ = new Material(Sheets.BANNER_SHEET, new ResourceLocation("entity/banner_base"));
    private ModelBakery() {}
}
