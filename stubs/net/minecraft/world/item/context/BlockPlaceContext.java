// Stand-in for Minecraft's BlockPlaceContext; m_6232_ lists look directions, nearest first.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record BlockPlaceContext(Level m_43725_, BlockPos m_8083_, ItemStack m_43722_, float m_7074_, Direction... m_6232_) {}
