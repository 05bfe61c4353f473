// Stand-in for Minecraft's Rotation.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;
    private static final Direction[] CLOCKWISE = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};

    /** Turns position r of n positions around a circle; n is a multiple of 4. */
    public int m_55949_(int r, int n) { return Math.floorMod(r + this.ordinal() * n / 4, n); }

    /** Turns a horizontal direction; up and down stay. */
    public Direction m_55954_(Direction d) {
        return d.m_122434_().m_122479_() ? CLOCKWISE[((int) d.m_122435_() / 90 + this.ordinal()) % 4] : d;
    }
}
