/*
 * Holds a shaped banner's custom name and its raw pattern list, and decodes the patterns lazily
 * into a cached list. Data comes in through fromItem, setCustomName or loading, and goes out
 * through getItem, saving and the client update tag. Base colour and shape are not stored but read
 * from the current block, so that block must be both an AbstractBannerBlock and an IShapedBanner.
 */
package com.galvitra.block;

import com.mojang.datafixers.util.Pair;
import com.galvitra.BannerShape;
import com.galvitra.IShapedBanner;
import com.galvitra.registry.ModBlockEntities;
import com.galvitra.registry.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.AbstractBannerBlock;
import net.minecraft.world.level.block.entity.BannerBlockEntity;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Block entity shared by the standing and wall shaped banners. It keeps the pattern list and
 * custom name; base color and shape come from the block.
 */
public class ShapedBannerBlockEntity extends BlockEntity {

    @Nullable
    private Component name;
    /**
     * Raw pattern tags taken from an item or from saved data, and the source for both saving and
     * getItem.
     */
    @Nullable
    private ListTag itemPatterns;
    /**
     * Decoded cache of itemPatterns, where null means it must be rebuilt. Every method that
     * assigns itemPatterns also resets this cache.
     */
    @Nullable
    private List<Pair<Holder<BannerPattern>, DyeColor>> patterns;

    public ShapedBannerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SHAPED_BANNER.get(), pos, state);
    }

    public DyeColor getBaseColor() {
        // Casts the current block, so a block that is not a banner fails here.
        return ((AbstractBannerBlock) this.m_58900_().m_60734_()).m_48674_();
    }

    public BannerShape getBannerShape() {
        return ((IShapedBanner) this.m_58900_().m_60734_()).getShape();
    }

    public void setCustomName(Component name) {
        this.name = name;
    }

    /**
     * Copies the pattern list and custom name from the given item stack.
     */
    public void fromItem(ItemStack stack) {
        this.itemPatterns = BannerBlockEntity.m_58487_(stack);
        // Drops the decoded cache so that getPatterns rebuilds it from the new list.
        this.patterns = null;
        // An unnamed stack clears any earlier name.
        this.name = stack.m_41788_() ? stack.m_41786_() : null;
    }

    public List<Pair<Holder<BannerPattern>, DyeColor>> getPatterns() {
        if (this.patterns == null) {
            // Decodes against the current base colour on the first call after each change.
            this.patterns = BannerBlockEntity.m_58484_(this.getBaseColor(), this.itemPatterns);
        }
        return this.patterns;
    }

    public ItemStack getItem() {
        ItemStack stack = new ItemStack(ModItems.get(this.getBannerShape(), this.getBaseColor()));
        // Patterns are written into the item's BlockEntityTag only when the list is non-empty.
        if (this.itemPatterns != null && !this.itemPatterns.isEmpty()) {
            stack.m_41698_("BlockEntityTag").m_128365_("Patterns", this.itemPatterns.m_6426_());
        }
        if (this.name != null) {
            stack.m_41714_(this.name);
        }
        return stack;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        if (this.itemPatterns != null) {
            tag.m_128365_("Patterns", this.itemPatterns);
        }
        if (this.name != null) {
            tag.m_128359_("CustomName", Component.Serializer.m_130703_(this.name));
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Type 8 is the NBT string type. When no such string is present, the previous name stays.
        if (tag.m_128425_("CustomName", 8)) {
            this.name = Component.Serializer.m_130701_(tag.m_128461_("CustomName"));
        }
        // Type 10 asks for a list of compound tags, and the cache is then reset so the new list is
        // decoded.
        this.itemPatterns = tag.m_128437_("Patterns", 10);
        this.patterns = null;
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        // Client sync sends the update tag built below.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        return this.m_187482_();
    }
}
