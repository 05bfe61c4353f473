package com.galvitra.item;

import com.galvitra.BannerShape;
import com.galvitra.IShapedBanner;
import com.galvitra.client.ShapedBannerItemRenderer;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * The item of a shaped banner, placing its standing or wall block. Its shape comes from its block.
 */
public class ShapedBannerItem extends BannerItem {

    public ShapedBannerItem(Block standing, Block wall, Item.Properties props) {
        super(standing, wall, props);
    }

    public BannerShape getBannerShape() {
        return ((IShapedBanner) this.m_40614_()).getShape();
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            // Made on first use, once the client exists.
            private ShapedBannerItemRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (this.renderer == null) {
                    this.renderer = new ShapedBannerItemRenderer();
                }
                return this.renderer;
            }
        });
    }
}
