/*
 * Registers one banner item per pairing of BannerShape and DyeColor, each tied to the matching
 * standing and wall blocks from ModBlocks. The handles go into the flat ALL list, which the
 * creative tab reads, and into a shape-then-color map that get uses.
 */
package com.galvitra.registry;

import com.galvitra.BannerShape;
import com.galvitra.item.ShapedBannerItem;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "galvitra");

    /**
     * Item handles in registration order, with shape outer and color inner, which matches the
     * standing block order in ModBlocks.
     */
    public static final List<RegistryObject<Item>> ALL = new ArrayList<>();

    private static final Map<BannerShape, Map<DyeColor, RegistryObject<Item>>> BY_SHAPE =
            new EnumMap<>(BannerShape.class);

    static {
        for (BannerShape shape : BannerShape.values()) {
            Map<DyeColor, RegistryObject<Item>> map = new EnumMap<>(DyeColor.class);
            for (DyeColor color : DyeColor.values()) {
                // Produces the same name as the standing block, so each item and its standing
                // block share a registry path.
                String name = color.m_41065_() + "_" + shape.m_7912_() + "_banner";
                // The block handles are resolved inside the supplier, so the lookup waits until
                // item registration, which the platform runs after blocks exist.
                RegistryObject<Item> ro = ITEMS.register(name, () -> new ShapedBannerItem(
                        ModBlocks.STANDING.get(shape).get(color).get(),
                        ModBlocks.WALL.get(shape).get(color).get(),
                        new Item.Properties().m_41487_(16)));
                map.put(color, ro);
                ALL.add(ro);
            }
            BY_SHAPE.put(shape, map);
        }
    }

    /**
     * Resolves the registered item. If it runs before item registration, RegistryObject.get fails,
     * and a null shape or color ends in a NullPointerException during the map lookups.
     */
    public static Item get(BannerShape shape, DyeColor color) {
        return BY_SHAPE.get(shape).get(color).get();
    }

    private ModItems() {}
}
