/*
 * Declares the mod's blocks in one deferred register: poplar planks copying oak planks, and for
 * each dye color a stair and a slab of wool and of concrete, each copying the vanilla block of
 * that color. The holders sit in EnumMaps keyed by color for lookup. ModItems walks this
 * register's entries to make a block item for each, so a block added here gets an item too.
 */
package dev.BrineTra.backport.registry;

import dev.BrineTra.backport.Backport;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Блоки мода: доски тополя, ступени и плиты всех цветов из ванильных шерсти и бетона.
 */
public final class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(BuiltInRegistries.BLOCK, Backport.MODID);

    public static final DeferredHolder<Block, Block> POPLAR_PLANKS = BLOCKS.register("poplar_planks",
            () -> new Block(Block.Properties.ofFullCopy(Blocks.OAK_PLANKS)));

    public static final Map<DyeColor, DeferredHolder<Block, StairBlock>> WOOL_STAIRS = new EnumMap<>(DyeColor.class);
    public static final Map<DyeColor, DeferredHolder<Block, SlabBlock>> WOOL_SLABS = new EnumMap<>(DyeColor.class);
    public static final Map<DyeColor, DeferredHolder<Block, StairBlock>> CONCRETE_STAIRS = new EnumMap<>(DyeColor.class);
    public static final Map<DyeColor, DeferredHolder<Block, SlabBlock>> CONCRETE_SLABS = new EnumMap<>(DyeColor.class);

    static {
        // Four blocks per color, in a fixed order; e.g. RED gives red_wool_stairs, red_wool_slab,
        // red_concrete_stairs and red_concrete_slab.
        for (DyeColor color : DyeColor.values()) {
            String wool = color.getName() + "_wool";
            String concrete = color.getName() + "_concrete";
            // The suppliers capture only the base name and run at registration, so the vanilla
            // block is looked up then, not when the class loads.
            WOOL_STAIRS.put(color, BLOCKS.register(wool + "_stairs", () -> stairs(wool)));
            WOOL_SLABS.put(color, BLOCKS.register(wool + "_slab", () -> slab(wool)));
            CONCRETE_STAIRS.put(color, BLOCKS.register(concrete + "_stairs", () -> stairs(concrete)));
            CONCRETE_SLABS.put(color, BLOCKS.register(concrete + "_slab", () -> slab(concrete)));
        }
    }

    private ModBlocks() {
    }

    private static StairBlock stairs(String base) {
        Block block = vanilla(base);
        // Stairs take the base block's default state in addition to its copied properties.
        return new StairBlock(block.defaultBlockState(), Block.Properties.ofFullCopy(block));
    }

    private static SlabBlock slab(String base) {
        return new SlabBlock(Block.Properties.ofFullCopy(vanilla(base)));
    }

    private static Block vanilla(String name) {
        return BuiltInRegistries.BLOCK.get(ResourceLocation.withDefaultNamespace(name));
    }
}
