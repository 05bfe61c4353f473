// Stand-in for Minecraft's HorizontalDirectionalBlock.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * Just a property holder here; in the game it is a Block.
 */
public final class HorizontalDirectionalBlock {
    public static final DirectionProperty f_54117_ = new DirectionProperty(List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));
    private HorizontalDirectionalBlock() {}
}
