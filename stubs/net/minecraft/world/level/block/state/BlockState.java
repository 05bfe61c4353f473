// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
    public Block m_60734_() { return this.block; }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!this.values.containsKey(property) || !property.m_6908_().contains(value)) {
            throw new IllegalArgumentException("Cannot set " + property + " to " + value + " on " + this);
        }
        // Each call builds a new state, unlike Minecraft, which returns a shared state built in
        // advance for the block.
        Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(this.values);
        copy.put(property, value);
        return new BlockState(this.block, copy);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!this.values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get " + property + " of " + this);
        }
        return (T) this.values.get(property);
    }

    public boolean m_60710_(LevelReader level, BlockPos pos) { return this.block.m_7898_(this, level, pos); }

    /** Solid: the block has collision, or its properties say it always counts as solid. */
    public boolean m_280296_() {
        BlockBehaviour.Properties props = ((BlockBehaviour) this.block).properties;
        return props.hasCollision || props.forceSolidOn;
    }

    public BlockState m_60717_(Rotation rot) { return this.block.m_6843_(this, rot); }
}
