// Stand-in for Minecraft's Direction.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0, Axis.Y, 0F),
    UP(0, 1, 0, Axis.Y, 0F),
    NORTH(0, 0, -1, Axis.Z, 180F),
    SOUTH(0, 0, 1, Axis.Z, 0F),
    WEST(-1, 0, 0, Axis.X, 90F),
    EAST(1, 0, 0, Axis.X, 270F);
    final int x;
    final int y;
    final int z;
    private final Axis axis;
    private final float yaw;

    Direction(int x, int y, int z, Axis axis, float yaw) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.axis = axis;
        this.yaw = yaw;
    }

    /** The constants stand in opposite pairs, so the opposite is the other one of the pair. */
    public Direction m_122424_() { return values()[this.ordinal() ^ 1]; }
    public Axis m_122434_() { return this.axis; }

    public float m_122435_() { return this.yaw; }

    public enum Axis {
        X, Y, Z;
        public boolean m_122479_() { return this != Y; }
    }
}
