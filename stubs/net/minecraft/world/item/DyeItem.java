// Stand-in for Minecraft's DyeItem.
package net.minecraft.world.item;

public class DyeItem extends Item {
    private final DyeColor color;

    public DyeItem(DyeColor color, Properties props) {
        super(props);
        this.color = color;
    }

    public DyeColor m_41089_() { return this.color; }
}
