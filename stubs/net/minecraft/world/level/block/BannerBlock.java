// Stand-in for Minecraft's BannerBlock.
package net.minecraft.world.level.block;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.BannerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BannerBlock extends AbstractBannerBlock {
    private static final Map<DyeColor, Block> BY_COLOR = new EnumMap<>(DyeColor.class);
    public BannerBlock(DyeColor color, BlockBehaviour.Properties props) { super(color, props); }

    public static Block m_49014_(DyeColor color) {
        // Made on first request per colour; the game looks up banners registered with the blocks.
        return BY_COLOR.computeIfAbsent(color, c -> {
            BannerBlock block = new BannerBlock(c, BlockBehaviour.Properties.m_284310_().m_280606_().m_60910_());
            // The item makes itself the block's item; the stand-in has no plain wall banner.
            new BannerItem(block, block, new Item.Properties().m_41487_(16));
            return block;
        });
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new BannerBlockEntity(pos, state); }
}
