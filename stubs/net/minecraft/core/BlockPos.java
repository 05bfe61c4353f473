// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

/**
 * Offsets go one step only, reading Direction's unit steps directly; the game's BlockPos also
 * offsets by any distance and has a mutable form.
 */
public record BlockPos(int x, int y, int z) {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);
    public BlockPos m_7495_() { return this.m_121945_(Direction.DOWN); }
    public BlockPos m_121945_(Direction d) { return new BlockPos(this.x + d.x, this.y + d.y, this.z + d.z); }
    public int m_123341_() { return this.x; }
    public int m_123342_() { return this.y; }
    public int m_123343_() { return this.z; }
}
