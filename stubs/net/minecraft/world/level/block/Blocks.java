// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.Block.Properties.of;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;

public final class Blocks {
    public static final Block AIR = register("air", new Block(of().noOcclusion()));
    public static final Block STONE = register("stone", new Block(of()));
    public static final Block GLASS = register("glass", new Block(of().noOcclusion()));
    public static final Block STONE_SLAB = register("stone_slab", new SlabBlock(of()));
    public static final Block REDSTONE_LAMP = register("redstone_lamp", new RedstoneLampBlock(of(), false));
    public static final Block REDSTONE_BLOCK = register("redstone_block", new Block(of()));
    /**
     * A lamp variant here; Minecraft's copper bulb is its own class.
     */
    public static final Block COPPER_BULB = register("copper_bulb", new RedstoneLampBlock(of(), true));
    public static final Block FIRE = register("fire", new FireBlock(of().noOcclusion()));
    public static final Block OAK_PLANKS = register("oak_planks", new Block(of()));

    static {
        for (DyeColor color : DyeColor.values()) {
            register(color.getName() + "_wool", new Block(of()));
            register(color.getName() + "_concrete", new Block(of()));
        }
    }

    private static Block register(String name, Block block) { return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), block); }
}
