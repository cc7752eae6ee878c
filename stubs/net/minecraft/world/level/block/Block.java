// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.*;

public class Block {
    private final Properties properties;
    private BlockState defaultState = new BlockState(this, Map.of());

    public Block(Properties properties) { this.properties = properties; }
    public BlockState defaultBlockState() { return defaultState; }
    protected void registerDefaultState(BlockState state) { defaultState = state; }
    /**
     * Gives a full cube or nothing by the occlusion flag alone; Minecraft uses the block's shape.
     */
    public VoxelShape getOcclusionShape(BlockState state) { return properties.canOcclude ? Shapes.block() : Shapes.empty(); }
    public void neighborChanged(BlockState state, Level level, BlockPos pos) {}

    public static class Properties {
        private boolean canOcclude = true;
        public static Properties of() { return new Properties(); }
        public static Properties ofFullCopy(Block block) { return block.properties.canOcclude ? of() : of().noOcclusion(); }
        public Properties noOcclusion() { canOcclude = false; return this; }
    }
}
