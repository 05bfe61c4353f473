/*
 * Renders shaped banners: the render method positions the pose for item, standing or wall use,
 * draws the pole and bar from the vanilla banner model layer, then applies a sway rotation and
 * draws the flag. drawFlag walks the shape's triangles and calls emit twice per triangle, once per
 * face, and emit orders the winding and writes four vertices through vertex. The flag is drawn
 * once untinted with the base texture and again for each pattern layer with its dye colour. The
 * pole's visibility flag is shared renderer state, set on every call before the pole is drawn.
 */
package com.galvitra.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.datafixers.util.Pair;
import com.mojang.math.Axis;
import com.galvitra.BannerShape;
import com.galvitra.block.ShapedBannerBlock;
import com.galvitra.block.ShapedBannerBlockEntity;
import com.galvitra.block.ShapedWallBannerBlock;

import java.util.List;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.Mth;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

/**
 * Renders a shaped banner using the same render type, pole, and bar model as vanilla banners
 * and banner patterns. The flag itself is drawn as our exact polygon from {@link BannerShape}.
 */
public class ShapedBannerRenderer implements BlockEntityRenderer<ShapedBannerBlockEntity> {

    /**
     * Pole and bar parts taken from vanilla's banner model layer.
     */
    private final ModelPart pole;
    private final ModelPart bar;

    private static void emit(VertexConsumer vc, Matrix4f pose, Matrix3f normal,
                             float[] tri, boolean front, int light, int overlay,
                             float r, float g, float b) {
        // Reorder the vertices by winding so the front and back faces point opposite ways
        // regardless of how the triangle was defined.
        float x0 = tri[0], y0 = tri[1];
        float x1 = tri[2], y1 = tri[3];
        float x2 = tri[4], y2 = tri[5];
        // Signed area of the triangle: positive for counter-clockwise order, e.g.
        // (0,0),(1,0),(0,1) gives 1*1 - 0*0 = 1, so the front face swaps the last two vertices and
        // the back face keeps them.
        float cross = (x1 - x0) * (y2 - y0) - (x2 - x0) * (y1 - y0);
        boolean swap = front ? cross > 0 : cross < 0;
        if (swap) {
            float t;
            t = x1; x1 = x2; x2 = t;
            t = y1; y1 = y2; y2 = t;
        }
        vertex(vc, pose, normal, x0, y0, front, light, overlay, r, g, b);
        vertex(vc, pose, normal, x1, y1, front, light, overlay, r, g, b);
        vertex(vc, pose, normal, x2, y2, front, light, overlay, r, g, b);
        vertex(vc, pose, normal, x2, y2, front, light, overlay, r, g, b); // degenerate 4th to form a quad-primitive triangle
    }

    private static void vertex(VertexConsumer vc, Matrix4f pose, Matrix3f normal,
                               float x, float y, boolean front, int light, int overlay,
                               float r, float g, float b) {
        // Front and back planes of the flag.
        float z = front ? -0.125F : -0.0625F;
        // UV into the banner texture: the front face and the mirrored back face.
        float u = front ? (x + 11.0F) / 64.0F : (32.0F - x) / 64.0F;
        // Worked example: point (0,0) maps to u=11/64, v=1/64 on the front and u=32/64 on the
        // back.
        float v = (y + 1.0F) / 64.0F;

        // Shape coordinates are in texture pixels, so dividing by 16 gives model units; the normal
        // is -z for the front face and +z for the back.
        vc.m_252986_(pose, x / 16.0f, y / 16.0f, z)
                .m_85950_(r, g, b, 1.0f)
                .m_7421_(u, v)
                .m_86008_(overlay)
                .m_85969_(light)
                .m_252939_(normal, 0.0F, 0.0F, front ? -1.0F : 1.0F)
                .m_5752_();
    }

    /**
     * Requires the banner model layer to contain children named "pole" and "bar".
     */
    public ShapedBannerRenderer(BlockEntityRendererProvider.Context context) {
        ModelPart part = context.m_173582_(ModelLayers.f_171264_);
        this.pole = part.m_171324_("pole");
        this.bar = part.m_171324_("bar");
    }

    @Override
    public void m_6922_(ShapedBannerBlockEntity be, float partialTick, PoseStack poseStack,
                        MultiBufferSource buffer, int light, int overlay) {
        List<Pair<Holder<BannerPattern>, DyeColor>> patterns = be.getPatterns();
        // A missing level means the entity came from the item renderer, so game time is fixed at 0
        // and the banner is placed as a standing one.
        boolean inItem = be.m_58904_() == null;
        long gameTime = inItem ? 0L : be.m_58904_().m_46467_();
        poseStack.m_85836_();
        if (inItem) {
            poseStack.m_252880_(0.5F, 0.5F, 0.5F);
            this.pole.f_104207_ = true;
        } else {
            BlockState state = be.m_58900_();
            if (state.m_60734_() instanceof ShapedBannerBlock) {
                poseStack.m_252880_(0.5F, 0.5F, 0.5F);
                // Each rotation step is 22.5 degrees, negated; e.g. rotation 4 gives -90 degrees.
                float angle = (-state.m_61143_(ShapedBannerBlock.ROTATION)) * 22.5f;
                poseStack.m_252781_(Axis.f_252436_.m_252977_(angle));
                this.pole.f_104207_ = true;
            } else {
                // Wall banners move down and back against the wall after turning to face their
                // direction, and hide the pole.
                poseStack.m_252880_(0.5F, -0.16666667F, 0.5F);
                float angle = -state.m_61143_(ShapedWallBannerBlock.FACING).m_122435_();
                poseStack.m_252781_(Axis.f_252436_.m_252977_(angle));
                poseStack.m_252880_(0.0F, -0.3125F, -0.4375F);
                this.pole.f_104207_ = false;
            }
        }

        // Scale by 2/3 with y and z negated; the flag triangles drawn below inherit this flipped
        // space.
        poseStack.m_85836_();
        poseStack.m_85841_(0.6666667F, -0.6666667F, -0.6666667F);
        VertexConsumer baseBuffer = ModelBakery.f_119224_.m_119194_(buffer, RenderType::m_110446_);
        this.pole.m_104301_(poseStack, baseBuffer, light, overlay);
        this.bar.m_104301_(poseStack, baseBuffer, light, overlay);

        BlockPos pos = be.m_58899_();
        // floorMod keeps the seed in 0..99 even for negative coordinates; e.g. position (1,2,3) at
        // game time 0 gives 7+18+39 = 64.
        long seed = Math.floorMod(pos.m_123341_() * 7 + pos.m_123342_() * 9 + pos.m_123343_() * 13 + gameTime, 100L);
        // With that seed and partialTick 0.5, phase = 64.5/100 = 0.645.
        float phase = (seed + partialTick) / 100.0F;
        float swing = (-0.0125F + 0.01F * Mth.m_14089_(6.2831855F * phase)) * 3.1415927F;
        poseStack.m_85836_();
        // Shift the origin before the swing rotation so the flag turns about the shifted point
        // instead of the block centre.
        poseStack.m_252880_(0.0F, -2.0F, 0.0F);
        poseStack.m_252781_(Axis.f_252529_.m_252961_(swing));
        BannerShape shape = be.getBannerShape();
        // The base layer is drawn with white tint so the base texture shows its own colours.
        drawFlag(poseStack, ModelBakery.f_119224_.m_119194_(buffer, RenderType::m_110446_),
                shape, light, overlay, 1.0F, 1.0F, 1.0F);

        // Draw at most 17 pattern layers, each tinted with its dye colour.
        for (int i = 0; i < 17 && i < patterns.size(); ++i) {
            Pair<Holder<BannerPattern>, DyeColor> pair = patterns.get(i);
            float[] color = pair.getSecond().m_41068_();
            // Patterns whose holder yields no key are skipped; the rest draw with their material's
            // texture.
            pair.getFirst().m_203543_()
                    .map(Sheets::m_234347_)
                    .ifPresent(mat -> {
                        VertexConsumer vc = mat.m_119194_(buffer, RenderType::m_110482_);
                        drawFlag(poseStack, vc, shape, light, overlay, color[0], color[1], color[2]);
                    });
        }

        // Three pops match the three pushes made above.
        poseStack.m_85849_();
        poseStack.m_85849_();
        poseStack.m_85849_();
    }

    /** Draws both faces of every triangle of the flag shape. */
    private static void drawFlag(PoseStack poseStack, VertexConsumer vc, BannerShape shape,
                          int light, int overlay, float r, float g, float b) {
        // Both faces of the flag use the same pose and normal matrices, taken once for all
        // triangles.
        PoseStack.Pose pose = poseStack.m_85850_();
        Matrix4f m = pose.m_252922_();
        Matrix3f n = pose.m_252943_();

        for (float[] tri : shape.triangles()) {
            emit(vc, m, n, tri, true, light, overlay, r, g, b);
            emit(vc, m, n, tri, false, light, overlay, r, g, b);
        }
    }
}
