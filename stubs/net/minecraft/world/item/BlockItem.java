// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties props) {
        super(props);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block m_40614_() { return this.block; }

    /**
     * Places the block the way the game does: the state for placing, if it can stay; then the
     * item's BlockEntityTag is loaded into the new block entity, and the block's m_6402_ runs.
     */
    public boolean m_40576_(BlockPlaceContext ctx) {
        Level level = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();
        BlockState state = this.m_5965_(ctx);
        if (state == null || !state.m_60710_(level, pos)) { return false; }
        level.m_46597_(pos, state);
        CompoundTag tag = ctx.m_43722_().m_41737_("BlockEntityTag");
        BlockEntity be = level.m_7702_(pos);
        if (tag != null && be != null) { be.m_142466_(tag); }
        state.m_60734_().m_6402_(level, pos, state, null, ctx.m_43722_());
        return true;
    }

    @Nullable
    protected BlockState m_5965_(BlockPlaceContext ctx) { return this.block.m_5573_(ctx); }
}
