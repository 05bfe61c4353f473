// Stand-in for Minecraft's BannerBlockEntity.
package net.minecraft.world.level.block.entity;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class BannerBlockEntity extends BlockEntity {
    /** The stand-in models no vanilla block entity type. */
    public BannerBlockEntity(BlockPos pos, BlockState state) { super(null, pos, state); }

    @Nullable
    public static ListTag m_58487_(ItemStack stack) {
        CompoundTag tag = stack.m_41737_("BlockEntityTag");
        return tag != null && tag.m_128425_("Patterns", 9) ? tag.m_128437_("Patterns", 10).m_6426_() : null;
    }

    /** The base pattern in the base colour, then one pair for each {Pattern: code, Color: id}. */
    public static List<Pair<Holder<BannerPattern>, DyeColor>> m_58484_(DyeColor base, @Nullable ListTag list) {
        List<Pair<Holder<BannerPattern>, DyeColor>> patterns = new ArrayList<>();
        patterns.add(Pair.of(pattern("b"), base));
        if (list != null) {
            for (Tag tag : list) {
                CompoundTag entry = (CompoundTag) tag;
                // Unknown codes are kept and a colour id outside 0 to 15 throws; the game skips
                // unknown patterns and reads bad ids as white.
                patterns.add(Pair.of(pattern(entry.m_128461_("Pattern")), DyeColor.values()[entry.m_128451_("Color")]));
            }
        }
        return patterns;
    }

    private static Holder<BannerPattern> pattern(String code) {
        ResourceKey<BannerPattern> key = new ResourceKey<>(new ResourceLocation("banner_pattern"), new ResourceLocation(code));
        return () -> Optional.of(key);
    }
}
