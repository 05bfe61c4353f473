package com.galvitra;

import com.galvitra.client.ClientSetup;
import com.galvitra.registry.ModBlockEntities;
import com.galvitra.registry.ModBlocks;
import com.galvitra.registry.ModCreativeTabs;
import com.galvitra.registry.ModItems;
import com.galvitra.registry.ModRecipes;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * The class Forge constructs for the mod. It hooks every register to the mod bus.
 */
@Mod("galvitra")
public class Galvitra {

    public Galvitra() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(bus);
        ModItems.ITEMS.register(bus);
        ModBlockEntities.BLOCK_ENTITIES.register(bus);
        ModCreativeTabs.TABS.register(bus);
        ModRecipes.SERIALIZERS.register(bus);
        // Named only on the client, so a dedicated server never loads the renderer classes.
        if (FMLEnvironment.dist.isClient()) {
            bus.register(ClientSetup.class);
        }
    }
}
