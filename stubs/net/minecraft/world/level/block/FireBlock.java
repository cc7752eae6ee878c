// Stand-in for Minecraft's FireBlock; with no mixins here, it implements the mod's invoker.
package net.minecraft.world.level.block;

import dev.BrineTra.backport.mixin.FireBlockInvoker;
import java.util.*;
import net.minecraft.world.level.block.state.BlockState;

public class FireBlock extends Block implements FireBlockInvoker {
    private final Map<Block, Integer> igniteOdds = new HashMap<>(), burnOdds = new HashMap<>();

    public FireBlock(Properties properties) { super(properties); }
    public int getBurnOdds(BlockState state) { return burnOdds.getOrDefault(state.getBlock(), 0); }
    public int getIgniteOdds(BlockState state) { return igniteOdds.getOrDefault(state.getBlock(), 0); }

    @Override
    public void backport$setFlammable(Block block, int encouragement, int flammability) {
        igniteOdds.put(block, encouragement);
        burnOdds.put(block, flammability);
    }
}
