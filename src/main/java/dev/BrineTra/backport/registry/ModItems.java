/*
 * Declares every item of the mod in one deferred register: a block item for each entry of
 * ModBlocks.BLOCKS, one cushion item per dye color, and a plain and a chest boat of the poplar
 * type. Reading ModBlocks.BLOCKS runs ModBlocks' static registration first, so all its blocks are
 * present when the loop below copies them.
 */
package dev.BrineTra.backport.registry;

import dev.BrineTra.backport.Backport;
import dev.BrineTra.backport.content.CushionItem;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BoatItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Предметы мода: блоки, подушки и лодки.
 */
public final class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(BuiltInRegistries.ITEM, Backport.MODID);

    public static final Map<DyeColor, DeferredHolder<Item, CushionItem>> CUSHIONS = new EnumMap<>(DyeColor.class);

    /**
     * The boolean selects the chest variant, false here and true for the chest boat; both boats
     * stack to one.
     */
    public static final DeferredHolder<Item, BoatItem> POPLAR_BOAT = ITEMS.register("poplar_boat",
            () -> new BoatItem(false, ModBoatTypes.poplar(), new Item.Properties().stacksTo(1)));
    public static final DeferredHolder<Item, BoatItem> POPLAR_CHEST_BOAT = ITEMS.register("poplar_chest_boat",
            () -> new BoatItem(true, ModBoatTypes.poplar(), new Item.Properties().stacksTo(1)));

    static {
        for (DeferredHolder<Block, ? extends Block> block : ModBlocks.BLOCKS.getEntries()) {
            // Each item takes its block's path, e.g. red_wool_slab, which ModCreativeTabs relies
            // on to find it by name.
            ITEMS.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
        }
        for (DyeColor color : DyeColor.values()) {
            CUSHIONS.put(color, ITEMS.register(color.getName() + "_cushion",
                    () -> new CushionItem(color, new Item.Properties())));
        }
    }

    private ModItems() {
    }
}
