/*
 * Standing shaped banner block that needs a solid block below and keeps one of 16 facings in
 * ROTATION. Its pattern and name data live in a ShapedBannerBlockEntity. Placement picks the
 * rotation from the placer's facing, a custom item name is then copied into the block entity, and
 * the item it yields is rebuilt from that block entity. Rotation and mirroring adjust the 16-step
 * value, and a downward neighbour update removes the block once it can no longer stand.
 */
package com.galvitra.block;

import com.galvitra.BannerShape;
import com.galvitra.IShapedBanner;
import com.galvitra.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.AbstractBannerBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * The standing banner variant, with vanilla's 16-position rotation.
 */
public class ShapedBannerBlock extends AbstractBannerBlock implements IShapedBanner {

    public static final IntegerProperty ROTATION = BlockStateProperties.f_61390_;
    /**
     * An 8 by 8 post centred in the block, from 4 to 12 on x and z and the full 16 units high. It
     * is symmetric, so every rotation uses the same box.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(4.0, 0.0, 4.0, 12.0, 16.0, 12.0);

    /**
     * The block entity reads this silhouette, and it chooses the fallback item when no block
     * entity is present.
     */
    private final BannerShape shape;

    public ShapedBannerBlock(DyeColor color, BannerShape shape, BlockBehaviour.Properties props) {
        super(color, props);
        this.shape = shape;
        // The default state starts at rotation 0, and placement overrides it.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(ROTATION, 0));
    }

    @Override
    public BannerShape getShape() {
        return this.shape;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ShapedBannerBlockEntity(pos, state);
    }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        BlockEntity be = level.m_7702_(pos);
        // Prefers the block entity's item, which carries the patterns and name, and falls back to
        // the plain item for this shape and base colour when there is none.
        return be instanceof ShapedBannerBlockEntity b ? b.getItem() : new ItemStack(ModItems.get(this.shape, this.m_48674_()));
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // Only a named stack is handled. Its name goes into the block entity, so getItem can put
        // it back on the item later.
        if (stack.m_41788_()) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof ShapedBannerBlockEntity b) {
                b.setCustomName(stack.m_41786_());
            }
        }
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Needs a solid block directly below, which the update handler checks again on downward
        // updates.
        return level.m_8055_(pos.m_7495_()).m_280296_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // A half turn is added so the banner faces the placer. The 16 positions split a turn into
        // 22.5 steps, e.g. (100 + 180) / 22.5 = 12.44 gives 12. The mask wraps negatives and full
        // turns into 0..15: -270 gives -4 & 15 = 12, and 360 gives 24 & 15 = 8.
        int rotation = Math.round((ctx.m_7074_() + 180.0f) / 22.5f) & 15;
        return this.m_49966_().m_61124_(ROTATION, rotation);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction dir, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Losing support after a downward update replaces the block with air.
        return dir == Direction.DOWN && !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, dir, neighbor, level, pos, neighborPos);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        // Applies the rotation to the 16-step value, wrapping within 16 positions.
        return state.m_61124_(ROTATION, rot.m_55949_(state.m_61143_(ROTATION), 16));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring likewise maps the 16-step value within 16 positions.
        return state.m_61124_(ROTATION, mirror.m_54843_(state.m_61143_(ROTATION), 16));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // ROTATION has to be registered here, because the constructor and placement both set it.
        builder.m_61104_(ROTATION);
    }
}
