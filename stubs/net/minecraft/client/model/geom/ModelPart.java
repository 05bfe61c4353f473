// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;
import java.util.NoSuchElementException;

public class ModelPart {
    public boolean f_104207_ = true;
    private final float[] box;
    private final Map<String, ModelPart> children;

    public ModelPart(float[] box, Map<String, ModelPart> children) {
        this.box = box;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        if (!this.children.containsKey(name)) { throw new NoSuchElementException("Can't find part " + name); }
        return this.children.get(name);
    }

    /** Draws the eight corners of its box, then its children; nothing when not visible. */
    public void m_104301_(PoseStack poseStack, VertexConsumer vc, int light, int overlay) {
        if (!this.f_104207_) { return; }
        PoseStack.Pose pose = poseStack.m_85850_();
        // Each box gives eight vertices, one per corner: bit 0 of i picks min or max x, bit 1
        // picks y, bit 2 picks z (i = 5 is max x, min y, max z), scaled by 1/16, white, uv 0 and
        // normal up. The game's part emits four vertices per face of each cube, with real uv and
        // face normals, after applying the part's own pose.
        for (int i = 0; i < 8; i++) {
            vc.m_252986_(pose.m_252922_(), this.box[(i & 1) * 3] / 16F, this.box[1 + (i >> 1 & 1) * 3] / 16F, this.box[2 + (i >> 2) * 3] / 16F)
                    .m_85950_(1F, 1F, 1F, 1F).m_7421_(0F, 0F).m_86008_(overlay).m_85969_(light).m_252939_(pose.m_252943_(), 0F, 1F, 0F).m_5752_();
        }
        this.children.values().forEach(child -> child.m_104301_(poseStack, vc, light, overlay));
    }
}
