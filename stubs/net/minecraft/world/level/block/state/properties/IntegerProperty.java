// Stand-in for Minecraft's IntegerProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.stream.IntStream;

public class IntegerProperty extends Property<Integer> {
    /**
     * The range is unchecked here, unlike Minecraft, which rejects a negative min or a max not
     * above min.
     */
    public IntegerProperty(int min, int max) { super(IntStream.rangeClosed(min, max).boxed().toList()); }
}
