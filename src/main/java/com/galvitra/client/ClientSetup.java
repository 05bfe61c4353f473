/*
 * Binds the shaped-banner block entity type to its renderer when the client's renderer
 * registration event fires; the mod constructor subscribes this class only on clients.
 */
package com.galvitra.client;

import com.galvitra.registry.ModBlockEntities;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Client-only wiring on the mod bus. */
public final class ClientSetup {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(ModBlockEntities.SHAPED_BANNER.get(), ShapedBannerRenderer::new);
    }

    private ClientSetup() {}
}
