// Stand-in for Minecraft's BlockState; a lit one gives light 15.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.shapes.*;

public record BlockState(Block getBlock, Map<String, Object> values) {
    public Object getValue(String property) { return values.get(property); }
    public boolean hasProperty(String property) { return values.containsKey(property); }
    public int getLightEmission() { return Boolean.TRUE.equals(values.get(BlockStateProperties.LIT)) ? 15 : 0; }
    public VoxelShape getOcclusionShape(Level level, BlockPos pos) { return getBlock.getOcclusionShape(this); }
    public boolean isSolidRender(Level level, BlockPos pos) { return getOcclusionShape(level, pos) == Shapes.block(); }

    /**
     * Adds any property, even one the block lacks; Minecraft throws for an unknown property.
     */
    public BlockState setValue(String property, Object value) {
        Map<String, Object> next = new HashMap<>(values);
        next.put(property, value);
        return new BlockState(getBlock, next);
    }
}
