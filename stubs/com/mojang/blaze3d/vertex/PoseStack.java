// Stand-in for Minecraft's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();
    public PoseStack() { this.poses.push(new Pose(new Matrix4f(), new Matrix3f())); }

    public void m_85836_() {
        Pose top = this.poses.peek();
        this.poses.push(new Pose(new Matrix4f(top.m_252922_()), new Matrix3f(top.m_252943_())));
    }

    public void m_85849_() { this.poses.pop(); }
    public void m_252880_(float x, float y, float z) { this.poses.peek().m_252922_().translate(x, y, z); }

    /**
     * The normal matrix is scaled here by the plain reciprocals of the factors; the game's
     * PoseStack leaves it alone for a uniform positive scale and otherwise normalises that
     * reciprocal scale.
     */
    public void m_85841_(float x, float y, float z) {
        this.poses.peek().m_252922_().scale(x, y, z);
        this.poses.peek().m_252943_().scale(1F / x, 1F / y, 1F / z);
    }

    public void m_252781_(Quaternionf rotation) {
        this.poses.peek().m_252922_().rotate(rotation);
        this.poses.peek().m_252943_().rotate(rotation);
    }

    public Pose m_85850_() { return this.poses.peek(); }

    public record Pose(Matrix4f m_252922_, Matrix3f m_252943_) {}
}
