/*
 * Registers the mod's blocks, items, entity types and creative tab on the mod event bus from the
 * constructor. In common setup it then sets the fire block's ignite and burn odds for poplar
 * planks and for every wool stair and slab. That step needs the block objects that registration
 * has already created.
 */
package dev.BrineTra.backport;

import dev.BrineTra.backport.mixin.FireBlockInvoker;
import dev.BrineTra.backport.registry.ModBlocks;
import dev.BrineTra.backport.registry.ModCreativeTabs;
import dev.BrineTra.backport.registry.ModEntities;
import dev.BrineTra.backport.registry.ModItems;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Точка входа мода.
 */
@Mod(Backport.MODID)
public final class Backport {

    public static final String MODID = "backport";

    public Backport(IEventBus modEventBus) {
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModEntities.ENTITY_TYPES.register(modEventBus);
        ModCreativeTabs.TABS.register(modEventBus);
        modEventBus.addListener(this::commonSetup);
    }

    /** Горят как ванильные доски и шерсть. */
    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers the edits to the main thread, because the fire block's odds tables
        // are shared and setup handlers can run in parallel.
        event.enqueueWork(() -> {
            FireBlockInvoker fire = (FireBlockInvoker) Blocks.FIRE;
            fire.backport$setFlammable(ModBlocks.POPLAR_PLANKS.get(), 5, 20);
            for (DyeColor color : DyeColor.values()) {
                fire.backport$setFlammable(ModBlocks.WOOL_STAIRS.get(color).get(), 30, 60);
                fire.backport$setFlammable(ModBlocks.WOOL_SLABS.get(color).get(), 30, 60);
            }
        });
    }
}
