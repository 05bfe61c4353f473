/*
 * Registers the serializer for BannerShapeRecipe under the name banner_shape_change in the
 * galvitra namespace.
 */
package com.galvitra.registry;

import com.galvitra.recipe.BannerShapeRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModRecipes {

    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "galvitra");

    /**
     * SimpleCraftingRecipeSerializer builds each recipe through the BannerShapeRecipe constructor
     * reference, so the recipe's behavior comes from that class and not from data in the recipe
     * file.
     */
    public static final RegistryObject<RecipeSerializer<BannerShapeRecipe>> BANNER_SHAPE =
            SERIALIZERS.register("banner_shape_change",
                    () -> new SimpleCraftingRecipeSerializer<>(BannerShapeRecipe::new));

    private ModRecipes() {}
}
