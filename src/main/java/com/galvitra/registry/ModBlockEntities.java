/*
 * Registers, under the galvitra namespace, the single block entity type used by
 * ShapedBannerBlockEntity. Its supplier reads ModBlocks.ALL and resolves each handle with
 * RegistryObject.get, so every banner block must already be registered when the supplier runs.
 */
package com.galvitra.registry;

import com.galvitra.block.ShapedBannerBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlockEntities {

    /**
     * Entries here are built only when the platform fires block entity type registration, which
     * comes after block registration, so the block list read below is complete by then.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "galvitra");

    // One block entity type shared by every registered shaped banner block.
    public static final RegistryObject<BlockEntityType<ShapedBannerBlockEntity>> SHAPED_BANNER =
            BLOCK_ENTITIES.register("shaped_banner", () ->
                    BlockEntityType.Builder.m_155273_(ShapedBannerBlockEntity::new,
                            ModBlocks.ALL.stream().map(RegistryObject::get).toArray(Block[]::new))
                            .m_58966_(null));

    private ModBlockEntities() {}
}
