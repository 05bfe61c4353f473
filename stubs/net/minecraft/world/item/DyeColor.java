// Stand-in for Minecraft's DyeColor; the tints are the stand-in's own.
package net.minecraft.world.item;

import java.util.Locale;

public enum DyeColor {
    WHITE(0xFFFFFF), ORANGE(0xFF8000), MAGENTA(0xC040C0), LIGHT_BLUE(0x60A0FF),
    YELLOW(0xFFE000), LIME(0x80E000), PINK(0xFF90B0), GRAY(0x505050),
    LIGHT_GRAY(0xA0A0A0), CYAN(0x00A0A0), PURPLE(0x8000C0), BLUE(0x2040C0),
    BROWN(0x806030), GREEN(0x408000), RED(0xC02020), BLACK(0x202020);
    private final int rgb;
    DyeColor(int rgb) { this.rgb = rgb; }
    public String m_41065_() { return this.name().toLowerCase(Locale.ROOT); }

    /**
     * Builds a new array on each call; the game returns one stored array per colour.
     */
    public float[] m_41068_() {
        return new float[]{(this.rgb >> 16 & 255) / 255F, (this.rgb >> 8 & 255) / 255F, (this.rgb & 255) / 255F};
    }
}
