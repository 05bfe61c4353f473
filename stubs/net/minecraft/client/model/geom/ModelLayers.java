// Stand-in for Minecraft's ModelLayers.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public final class ModelLayers {
    /**
     * A plain id here; the game's banner layer is a ModelLayerLocation with a "main" layer name.
     */
    public static final ResourceLocation f_171264_ = new ResourceLocation("banner");
    private ModelLayers() {}
}
