// Stand-in for Minecraft's Property.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final List<T> values;
    /**
     * Properties have no name and compare by identity here, unlike Minecraft's, which compare by
     * name.
     */
    protected Property(List<T> values) { this.values = values; }
    public List<T> m_6908_() { return this.values; }
}
