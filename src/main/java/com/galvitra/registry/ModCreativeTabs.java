/*
 * Registers one creative-mode tab that shows every banner item, with the red swallowtail banner as
 * its icon. The display callback reads ModItems.ALL each time it runs, so items appear in that
 * list's order: grouped by shape, then by color.
 */
package com.galvitra.registry;

import com.galvitra.BannerShape;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "galvitra");

    /**
     * The icon supplier and the display lambda run only when called, so item handles are resolved
     * then and not when the tab is built.
     */
    public static final RegistryObject<CreativeModeTab> MAIN = TABS.register("shaped_banners",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.galvitra.tab"))
                    .m_257737_(() -> new ItemStack(ModItems.get(BannerShape.SWALLOWTAIL, DyeColor.RED)))
                    .m_257501_((params, output) ->
                            ModItems.ALL.forEach(r -> output.m_246326_(r.get())))
                    .m_257652_());

    private ModCreativeTabs() {}
}
