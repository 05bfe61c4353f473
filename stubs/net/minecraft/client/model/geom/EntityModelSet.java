// Stand-in for Minecraft's EntityModelSet; it knows the banner layer alone.
package net.minecraft.client.model.geom;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class EntityModelSet {
    public ModelPart m_171103_(ResourceLocation layer) {
        if (!layer.equals(ModelLayers.f_171264_)) { throw new IllegalArgumentException("No model for layer " + layer); }
        // This banner model has only pole and bar boxes under an empty root, with no flag part;
        // the game's banner layer also has a flag.
        return new ModelPart(new float[6], Map.of(
                "pole", new ModelPart(new float[]{-1, -30, -1, 1, 12, 1}, Map.of()),
                "bar", new ModelPart(new float[]{-10, -32, -1, 10, -30, 1}, Map.of())));
    }
}
