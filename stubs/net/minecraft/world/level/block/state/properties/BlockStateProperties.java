// Stand-in for Minecraft's BlockStateProperties: a property is its name.
package net.minecraft.world.level.block.state.properties;

public interface BlockStateProperties {
    String LIT = "lit", POWERED = "powered";
}
