// Stand-in for Minecraft's BannerItem.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.AbstractBannerBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class BannerItem extends BlockItem {
    private final Block wall;

    public BannerItem(Block standing, Block wall, Properties props) {
        super(standing, props);
        this.wall = wall;
        BY_BLOCK.put(wall, this);
    }

    public DyeColor m_40545_() { return ((AbstractBannerBlock) this.m_40614_()).m_48674_(); }

    /** The first look direction, nearest first, whose block gives a state that can stay. */
    @Nullable
    @Override
    protected BlockState m_5965_(BlockPlaceContext ctx) {
        for (Direction d : ctx.m_6232_()) {
            BlockState state = d == Direction.UP ? null : d == Direction.DOWN ? super.m_5965_(ctx) : this.wall.m_5573_(ctx);
            // Only survival is checked; the game also requires the spot to be free of entities.
            if (state != null && state.m_60710_(ctx.m_43725_(), ctx.m_8083_())) { return state; }
        }
        return null;
    }
}
