// Stand-in for Minecraft's CraftingContainer.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class CraftingContainer {
    private final ItemStack[] items;
    public CraftingContainer(ItemStack... items) { this.items = items; }
    public int m_6643_() { return this.items.length; }
    /**
     * Out-of-range slots throw here; the game's container gives an empty stack.
     */
    public ItemStack m_8020_(int slot) { return this.items[slot]; }
}
