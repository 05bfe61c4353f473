// Stand-in for Minecraft's Level: block states, block entities and neighbour updates; its time stands at 0.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class Level implements LevelAccessor {
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    @Nullable
    @Override
    public BlockEntity m_7702_(BlockPos pos) { return this.blockEntities.get(pos); }
    @Override
    public BlockState m_8055_(BlockPos pos) { return this.states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public long m_46467_() { return 0L; }

    /**
     * Sets a state; a new block gets its block entity (or none), and each neighbour then updates
     * its own state through its block's m_7417_.
     */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        BlockState old = this.m_8055_(pos);
        if (old.equals(state)) { return false; }
        this.states.put(pos, state);
        if (old.m_60734_() != state.m_60734_()) {
            this.blockEntities.remove(pos);
            if (state.m_60734_() instanceof EntityBlock block) {
                BlockEntity be = block.m_142194_(pos, state);
                be.m_142339_(this);
                this.blockEntities.put(pos, be);
            }
        }
        for (Direction d : Direction.values()) {
            BlockPos at = pos.m_121945_(d);
            BlockState neighbour = this.m_8055_(at);
            this.m_46597_(at, neighbour.m_60734_().m_7417_(neighbour, d.m_122424_(), state, this, at, pos));
        }
        return true;
    }
}
