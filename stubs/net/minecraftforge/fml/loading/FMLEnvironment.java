// Stand-in for Forge's FMLEnvironment: the stand-in always runs as the client.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public final class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
    private FMLEnvironment() {}
}
