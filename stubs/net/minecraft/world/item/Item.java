// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    final int maxDamage;
    private Object renderProperties;

    public Item(Properties props) {
        this.maxDamage = props.maxDamage;
        // As in Forge, the client asks each item for its client extensions once, when it is made.
        if (FMLEnvironment.dist.isClient()) { this.initializeClient(extensions -> this.renderProperties = extensions); }
    }

    @Override
    public Item m_5456_() { return this; }
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}
    public Object getRenderPropertiesInternal() { return this.renderProperties; }

    public static class Properties {
        int maxDamage;
        /**
         * The stack size is ignored, unlike the game, which keeps it as the maximum stack.
         */
        public Properties m_41487_(int size) { return this; }

        public Properties m_41503_(int damage) {
            this.maxDamage = damage;
            return this;
        }
    }
}
