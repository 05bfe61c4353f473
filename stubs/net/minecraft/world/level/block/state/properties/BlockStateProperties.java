// Stand-in for Minecraft's BlockStateProperties.
package net.minecraft.world.level.block.state.properties;

public final class BlockStateProperties {
    public static final IntegerProperty f_61390_ = new IntegerProperty(0, 15);
    private BlockStateProperties() {}
}
