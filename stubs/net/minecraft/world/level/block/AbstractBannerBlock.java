// Stand-in for Minecraft's AbstractBannerBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Makes no block entity itself, unlike the game's.
 */
public abstract class AbstractBannerBlock extends Block implements EntityBlock {
    private final DyeColor color;

    protected AbstractBannerBlock(DyeColor color, BlockBehaviour.Properties props) {
        super(props);
        this.color = color;
    }

    public DyeColor m_48674_() { return this.color; }
}
