/*
 * Registers a standing and a wall banner block for every pairing of BannerShape and DyeColor, so
 * the block count is twice the product of the two enum sizes. The static initializer builds each
 * name and queues each block through reg. It then files every handle both in the flat ALL list and
 * in the per-shape, per-color maps that ModItems and ModBlockEntities read.
 */
package com.galvitra.registry;

import com.galvitra.BannerShape;
import com.galvitra.block.ShapedBannerBlock;
import com.galvitra.block.ShapedWallBannerBlock;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "galvitra");

    /**
     * Holds every block handle in registration order, with shapes outer, colors inner, and the
     * standing block before the wall block; ModBlockEntities turns this list into the block array
     * for the shared block entity type.
     */
    public static final List<RegistryObject<Block>> ALL = new ArrayList<>();

    /**
     * Lookup of standing banner handles by shape and then by color; EnumMap iterates in enum
     * declaration order.
     */
    public static final Map<BannerShape, Map<DyeColor, RegistryObject<Block>>> STANDING =
            new EnumMap<>(BannerShape.class);
    public static final Map<BannerShape, Map<DyeColor, RegistryObject<Block>>> WALL =
            new EnumMap<>(BannerShape.class);

    static {
        for (BannerShape shape : BannerShape.values()) {
            Map<DyeColor, RegistryObject<Block>> st = new EnumMap<>(DyeColor.class);
            Map<DyeColor, RegistryObject<Block>> wl = new EnumMap<>(DyeColor.class);
            for (DyeColor color : DyeColor.values()) {
                // Joins the color's m_41065_ value and the shape's m_7912_ value with an
                // underscore; the _banner and _wall_banner suffixes below keep the two block names
                // for each pair distinct.
                String base = color.m_41065_() + "_" + shape.m_7912_();
                // The supplier runs only at registration time, and it calls props() each time, so
                // every block gets its own Properties object rather than one shared instance.
                st.put(color, reg(base + "_banner",
                        () -> new ShapedBannerBlock(color, shape, props())));
                wl.put(color, reg(base + "_wall_banner",
                        () -> new ShapedWallBannerBlock(color, shape, props())));
            }
            STANDING.put(shape, st);
            WALL.put(shape, wl);
        }
    }

    /**
     * Settings shared by both standing and wall banners, so any change here applies to every
     * banner block.
     */
    private static BlockBehaviour.Properties props() {
        return BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283825_)
                .m_280606_()
                .m_280658_(NoteBlockInstrument.BASS)
                .m_60910_()
                .m_60978_(1.0F)
                .m_60918_(SoundType.f_56736_)
                .m_278183_();
    }

    /**
     * Registers through this helper so that the handle is also recorded in ALL; a block registered
     * directly on BLOCKS would be left out of the block entity type's block array.
     */
    private static RegistryObject<Block> reg(String name, Supplier<Block> supplier) {
        RegistryObject<Block> ro = BLOCKS.register(name, supplier);
        ALL.add(ro);
        return ro;
    }

    private ModBlocks() {}
}
