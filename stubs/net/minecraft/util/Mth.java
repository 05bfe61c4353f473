// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public final class Mth {
    public static float m_14089_(float radians) { return (float) Math.cos(radians); }
    private Mth() {}
}
