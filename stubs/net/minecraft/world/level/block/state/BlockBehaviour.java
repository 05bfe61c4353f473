// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    /** Only what solidity reads is kept: the stand-in has no maps, sounds, mining or fire. */
    public static class Properties {
        boolean hasCollision = true;
        boolean forceSolidOn;
        public static Properties m_284310_() { return new Properties(); }
        public Properties m_284180_(MapColor color) { return this; }

        public Properties m_280606_() {
            this.forceSolidOn = true;
            return this;
        }

        /**
         * The instrument is ignored here, unlike Minecraft, which keeps it for a note block placed
         * on this block.
         */
        public Properties m_280658_(NoteBlockInstrument instrument) { return this; }

        public Properties m_60910_() {
            this.hasCollision = false;
            return this;
        }

        public Properties m_60978_(float strength) { return this; }
        public Properties m_60918_(SoundType sound) { return this; }
        public Properties m_278183_() { return this; }
    }
}
