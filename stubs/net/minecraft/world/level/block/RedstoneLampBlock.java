// Stand-in for Minecraft's redstone lamp (lit while powered) and copper bulb (toggles).
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.POWERED;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class RedstoneLampBlock extends Block {
    public static final String LIT = BlockStateProperties.LIT;
    private final boolean bulb;

    public RedstoneLampBlock(Properties properties, boolean bulb) {
        super(properties);
        this.bulb = bulb;
        BlockState dark = defaultBlockState().setValue(LIT, false);
        registerDefaultState(bulb ? dark.setValue(POWERED, false) : dark);
    }

    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos) {
        boolean powered = level.hasNeighborSignal(pos);
        // A lamp goes dark at once here; Minecraft delays switching off by four ticks.
        BlockState next = !bulb ? state.setValue(LIT, powered)
                : state.setValue(POWERED, powered).setValue(LIT, (boolean) state.getValue(LIT) != (powered && !(boolean) state.getValue(POWERED)));
        if (!next.equals(state)) level.setBlock(pos, next);
    }
}
