/*
 * Crafting recipe that reshapes or recolours banners: parse checks the grid, and matches, assemble
 * and the remainder method each call it again instead of sharing state. resultItem turns the
 * parsed inputs into a vanilla or shaped banner item; matches rejects results equal to the input
 * item. assemble copies the banner's block-entity tag and custom name onto the result. The
 * remainder method returns shears with one more point of damage and consumes everything else.
 */
package com.galvitra.recipe;

import com.galvitra.BannerShape;
import com.galvitra.item.ShapedBannerItem;
import com.galvitra.registry.ModItems;
import com.galvitra.registry.ModRecipes;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BannerBlock;

import org.jetbrains.annotations.Nullable;

/**
 * Changes a banner's shape or colour: one banner with shears and up to three iron nuggets
 * picks the shape (no nuggets gives a plain banner), and an optional single dye sets the
 * colour. Without shears, exactly one dye and no nuggets are required.
 */
public class BannerShapeRecipe extends CustomRecipe {

    public BannerShapeRecipe(ResourceLocation id, CraftingBookCategory category) {
        super(id, category);
    }

    /**
     * dye is null when the grid holds no dye, which only parse allows together with shears.
     */
    private record Parsed(ItemStack banner, boolean shears, int nuggets, @Nullable DyeColor dye) {}

    @Nullable
    private static Parsed parse(CraftingContainer c) {
        ItemStack banner = ItemStack.f_41583_;
        boolean shears = false;
        int nuggets = 0;
        DyeColor color = null;
        // Any item that is not a banner, shears, iron nugget or dye rejects the grid, as does a
        // second banner, shears or dye; nuggets are only counted here and limited after the loop.
        for (int i = 0; i < c.m_6643_(); ++i) {
            ItemStack s = c.m_8020_(i);
            if (s.m_41619_()) continue;
            Item item = s.m_41720_();
            if (item instanceof BannerItem) {
                if (banner.m_41619_()) banner = s; else return null;
            } else if (item instanceof ShearsItem) {
                if (shears) return null; shears = true;
            } else if (s.m_150930_(Items.f_42749_)) {
                ++nuggets;
            } else if (item instanceof DyeItem d) {
                if (color != null) return null; color = d.m_41089_();
            } else {
                return null;
            }
        }
        if (banner.m_41619_()) return null;
        // With shears, 0 to 3 nuggets and an optional dye are accepted; without shears, a dye is
        // required and any nugget rejects.
        if (shears) { if (nuggets > 3) return null; }
        else if (nuggets > 0 || color == null) return null;
        return new Parsed(banner, shears, nuggets, color);
    }

    @Nullable
    private static BannerShape shapeOf(ItemStack banner) {
        // Null here means the banner has no shape of its own, i.e. it is a plain banner.
        return banner.m_41720_() instanceof ShapedBannerItem shaped ? shaped.getBannerShape() : null;
    }

    /**
     * Without shears the input's shape is kept; with shears the nugget count picks it, and 0
     * nuggets gives null and so a plain banner. Example: white banner, shears, 2 nuggets and red
     * dye give the red SWALLOWTAIL item.
     */
    private static Item resultItem(Parsed parsed) {
        BannerShape shape = shapeOf(parsed.banner());
        if (parsed.shears()) {
            shape = switch (parsed.nuggets()) {
                case 1 -> BannerShape.POINTED;
                case 2 -> BannerShape.SWALLOWTAIL;
                case 3 -> BannerShape.TRIPLE;
                default -> null;
            };
        }
        DyeColor color = parsed.dye() != null ? parsed.dye()
                : ((BannerItem) parsed.banner().m_41720_()).m_40545_();
        return shape == null ? BannerBlock.m_49014_(color).m_5456_() : ModItems.get(shape, color);
    }

    @Override
    public boolean m_5818_(CraftingContainer c, Level level) {
        Parsed parsed = parse(c);
        if (parsed == null) return false;
        Item result = resultItem(parsed);
        // Never match a recipe whose result is the input itself (e.g. a banner plus a dye
        // that equals its existing colour).
        return result != parsed.banner().m_41720_();
    }

    @Override
    public ItemStack m_5874_(CraftingContainer c, RegistryAccess access) {
        Parsed parsed = parse(c);
        if (parsed == null) return ItemStack.f_41583_;
        // The result is always a single item, whatever the input stack size.
        ItemStack result = new ItemStack(resultItem(parsed));
        // Carry the input banner's patterns (BlockEntityTag).
        CompoundTag tag = parsed.banner().m_41737_("BlockEntityTag");
        if (tag != null) result.m_41784_().m_128365_("BlockEntityTag", tag.m_6426_());
        if (parsed.banner().m_41788_()) result.m_41714_(parsed.banner().m_41786_());
        return result;
    }

    @Override
    public NonNullList<ItemStack> m_7457_(CraftingContainer c) {
        // Every slot starts empty, so the banner, nuggets and dye are consumed.
        NonNullList<ItemStack> remainder = NonNullList.m_122780_(c.m_6643_(), ItemStack.f_41583_);
        for (int i = 0; i < remainder.size(); ++i) {
            ItemStack s = c.m_8020_(i);
            if (s.m_41720_() instanceof ShearsItem) {
                ItemStack copy = s.m_41777_();
                copy.m_41764_(1);
                // Example: with max damage 238 and current damage 237, the new damage 238 is not
                // below 238, so the slot stays empty.
                int damage = copy.m_41773_() + 1;
                // The last use consumes the shears instead of leaving a broken tool.
                if (damage < copy.m_41776_()) {
                    copy.m_41721_(damage);
                    remainder.set(i, copy);
                }
            }
        }
        return remainder;
    }

    @Override
    public boolean m_8004_(int width, int height) { return width * height >= 2; }

    @Override
    public RecipeSerializer<?> m_7707_() { return ModRecipes.BANNER_SHAPE.get(); }
}
