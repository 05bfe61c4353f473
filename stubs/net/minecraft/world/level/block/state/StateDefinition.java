// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final Block owner;
    private final List<Property<?>> properties;

    private StateDefinition(Block owner, List<Property<?>> properties) {
        this.owner = owner;
        this.properties = properties;
    }

    public BlockState m_61090_() {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        this.properties.forEach(property -> values.put(property, property.m_6908_().get(0)));
        return new BlockState(this.owner, values);
    }

    public static class Builder<O, S> {
        private final Block owner;
        private final List<Property<?>> properties = new ArrayList<>();
        public Builder(Block owner) { this.owner = owner; }

        public Builder<O, S> m_61104_(Property<?>... properties) {
            // Nothing is checked here, unlike Minecraft, which throws on a duplicate property name
            // or a property with under two values.
            this.properties.addAll(List.of(properties));
            return this;
        }

        public StateDefinition<O, S> m_61101_() { return new StateDefinition<>(this.owner, List.copyOf(this.properties)); }
    }
}
