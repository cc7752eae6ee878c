// Stand-in for Minecraft's Level: blocks in a map, entities in a list, no light spread.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final boolean isClientSide = false;
    public final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    /**
     * Only an adjacent redstone block counts as a signal here.
     */
    public boolean hasNeighborSignal(BlockPos pos) { return Arrays.stream(Direction.values()).anyMatch(side -> getBlockState(pos.relative(side)).getBlock() == Blocks.REDSTONE_BLOCK); }
    public int getBrightness(LightLayer layer, BlockPos pos) { return getBlockState(pos).getLightEmission(); }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public DamageSource damageSources() { return new DamageSource(null); }
    public Object registryAccess() { return this; }

    /**
     * Takes no update flags and always notifies all six neighbours at once, unlike Minecraft.
     */
    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        for (Direction side : Direction.values()) {
            BlockPos next = pos.relative(side);
            BlockState neighbour = getBlockState(next);
            neighbour.getBlock().neighborChanged(neighbour, this, next);
        }
    }
}
