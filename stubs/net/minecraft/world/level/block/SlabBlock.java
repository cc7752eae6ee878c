// Stand-in for Minecraft's SlabBlock: a bottom slab.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.*;

public class SlabBlock extends Block {
    public SlabBlock(Properties properties) { super(properties); }
    @Override public VoxelShape getOcclusionShape(BlockState state) { return Shapes.box(0, 0, 0, 1, 0.5, 1); }
}
