/*
 * Game tests, run after common setup, that read the fire block's ignite and burn odds back for the
 * mod's blocks. They also check that the poplar boat type is found by its name and uses poplar
 * planks. Each test calls succeed directly, so it passes within the call itself. Both use the
 * empty template under its plain name, without the class prefix.
 */
package dev.BrineTra.backport.gametest;

import dev.BrineTra.backport.registry.ModBlocks;
import dev.BrineTra.backport.registry.ModBoatTypes;

import java.util.List;

import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;
import net.neoforged.neoforge.gametest.GameTestHolder;
import net.neoforged.neoforge.gametest.PrefixGameTestTemplate;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * Тополь: его лодка и горение блоков мода после общей настройки.
 */
@GameTestHolder("backport")
@PrefixGameTestTemplate(false)
public final class PoplarFireTests {

    private static final String EMPTY = "empty";

    private PoplarFireTests() {}

    /** Доски тополя и шерстяные ступени и плиты горят, бетон — нет. */
    @GameTest(template = EMPTY)
    public static void modBlocksBurnAfterSetup(GameTestHelper helper) {
        // The expected pairs are the ignite and burn odds that Backport's common setup assigns.
        assertOdds(helper, ModBlocks.POPLAR_PLANKS, 5, 20);
        for (DyeColor color : DyeColor.values()) {
            assertOdds(helper, ModBlocks.WOOL_STAIRS.get(color), 30, 60);
            assertOdds(helper, ModBlocks.WOOL_SLABS.get(color), 30, 60);
            // Concrete slabs get no odds in setup, so both values read 0, showing that setup did
            // not make non-flammable blocks burn.
            assertOdds(helper, ModBlocks.CONCRETE_SLABS.get(color), 0, 0);
        }
        helper.succeed();
    }

    @GameTest(template = EMPTY)
    public static void poplarBoatTypeIsFoundByName(GameTestHelper helper) {
        Boat.Type poplar = ModBoatTypes.poplar();
        helper.assertValueEqual(poplar.getPlanks(), ModBlocks.POPLAR_PLANKS.get(), "доски тополиной лодки");
        helper.assertValueEqual(Boat.Type.byName("backport:poplar"), poplar, "тип по имени");
        helper.succeed();
    }

    private static void assertOdds(GameTestHelper helper, DeferredHolder<Block, ?> block, int ignite, int burn) {
        FireBlock fire = (FireBlock) Blocks.FIRE;
        // Both odds are compared as one list, so a single assertion covers the pair and is
        // labelled by the block's registry path, such as red_wool_slab.
        helper.assertValueEqual(List.of(fire.getIgniteOdds(block.get().defaultBlockState()),
                fire.getBurnOdds(block.get().defaultBlockState())), List.of(ignite, burn), block.getId().getPath());
    }
}
