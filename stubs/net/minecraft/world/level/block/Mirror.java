// Stand-in for Minecraft's Mirror.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** Mirrors position r of n positions around a circle, where position 0 faces south. */
    public int m_54843_(int r, int n) {
        return switch (this) {
            case NONE -> r;
            case LEFT_RIGHT -> Math.floorMod(n / 2 - r, n);
            case FRONT_BACK -> Math.floorMod(-r, n);
        };
    }

    /** The rotation that mirroring a block facing d amounts to. */
    public Rotation m_54846_(Direction d) {
        Direction.Axis flipped = this == LEFT_RIGHT ? Direction.Axis.Z : this == FRONT_BACK ? Direction.Axis.X : null;
        return d.m_122434_() == flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
