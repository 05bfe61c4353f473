/*
 * Wall-mounted shaped banner whose FACING points away from the wall, with the supporting block on
 * the opposite side. Placement tries the context's looking directions in order and takes the first
 * horizontal one whose opposite side has solid support, returning null when none does. The outline
 * is a thin slab against that support. It uses the same ShapedBannerBlockEntity as the standing
 * banner, and rotation and mirroring turn FACING.
 */
package com.galvitra.block;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.galvitra.BannerShape;
import com.galvitra.IShapedBanner;
import com.galvitra.registry.ModItems;

import java.util.Map;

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
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * The wall banner variant, hung on the side of the block it faces away from.
 */
public class ShapedWallBannerBlock extends AbstractBannerBlock implements IShapedBanner {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    /**
     * Outlines are in sixteenths: a 2-unit slab 12.5 high pressed against the supporting side.
     * Facing NORTH, the support lies to the south, so the slab spans z 14 to 16.
     */
    private static final Map<Direction, VoxelShape> SHAPES = Maps.newEnumMap(ImmutableMap.<Direction, VoxelShape>of(
        Direction.NORTH, Block.m_49796_(0.0, 0.0, 14.0, 16.0, 12.5, 16.0),
        Direction.SOUTH, Block.m_49796_(0.0, 0.0, 0.0, 16.0, 12.5, 2.0),
        Direction.WEST, Block.m_49796_(14.0, 0.0, 0.0, 16.0, 12.5, 16.0),
        Direction.EAST, Block.m_49796_(0.0, 0.0, 0.0, 2.0, 12.5, 16.0)
    ));

    /**
     * The block entity reads this silhouette, and it chooses the fallback item.
     */
    private final BannerShape shape;

    public ShapedWallBannerBlock(DyeColor color, BannerShape shape, BlockBehaviour.Properties props) {
        super(color, props);
        this.shape = shape;
        // The default facing is NORTH until placement picks one.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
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
        // Same item logic as the standing banner: the block entity's item if present, otherwise
        // the plain item for this shape and colour.
        return be instanceof ShapedBannerBlockEntity b ? b.getItem() : new ItemStack(ModItems.get(this.shape, this.m_48674_()));
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // Only a custom name is carried from the stack into the block entity.
        if (stack.m_41788_()) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof ShapedBannerBlockEntity b) {
                b.setCustomName(stack.m_41786_());
            }
        }
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // The support block is the neighbour opposite FACING. The update handler rechecks exactly
        // that side.
        return level.m_8055_(pos.m_121945_(state.m_61143_(FACING).m_122424_())).m_280296_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // The lookup always finds an entry, since FACING is horizontal and each of the four sides
        // has a box.
        return SHAPES.get(state.m_61143_(FACING));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        BlockState state = this.m_49966_();
        Level level = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();
        // Vertical directions are skipped because a wall banner needs a side support.
        for (Direction d : ctx.m_6232_()) {
            if (d.m_122434_().m_122479_()) {
                // Looking at a wall to the east gives FACING WEST, away from the wall, so the
                // survival check tests the eastern block.
                state = state.m_61124_(FACING, d.m_122424_());
                if (state.m_60710_(level, pos)) {
                    return state;
                }
            }
        }
        // No horizontal direction offered solid support.
        return null;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction dir, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only an update from the support side can break the banner. It then becomes air.
        return dir == state.m_61143_(FACING).m_122424_() && !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, dir, neighbor, level, pos, neighborPos);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        // Rotation turns FACING as a direction.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring becomes the rotation that the mirror implies for FACING, which is then applied
        // to the whole state.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING has to be registered here, because the constructor and placement both set it.
        builder.m_61104_(FACING);
    }
}
