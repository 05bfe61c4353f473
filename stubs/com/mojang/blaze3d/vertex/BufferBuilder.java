// Stand-in for Minecraft's BufferBuilder: it keeps each vertex drawn into it.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class BufferBuilder implements VertexConsumer {
    /** One array a vertex: x, y, z, r, g, b, a, u, v, overlay, light, normal x, y, z. */
    public final List<float[]> vertices = new ArrayList<>();
    private final float[] next = new float[14];
    @Override
    public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
        Vector3f p = pose.transformPosition(x, y, z, new Vector3f());
        return this.put(0, p.x, p.y, p.z);
    }

    @Override
    public VertexConsumer m_85950_(float r, float g, float b, float a) { return this.put(3, r, g, b, a); }
    @Override
    public VertexConsumer m_7421_(float u, float v) { return this.put(7, u, v); }
    @Override
    public VertexConsumer m_86008_(int overlay) { return this.put(9, overlay); }
    @Override
    public VertexConsumer m_85969_(int light) { return this.put(10, light); }
    @Override
    public VertexConsumer m_252939_(Matrix3f normal, float x, float y, float z) {
        Vector3f n = normal.transform(x, y, z, new Vector3f());
        return this.put(11, n.x, n.y, n.z);
    }

    @Override
    public void m_5752_() { this.vertices.add(this.next.clone()); }

    private VertexConsumer put(int at, float... values) {
        System.arraycopy(values, 0, this.next, at, values.length);
        return this;
    }
}
