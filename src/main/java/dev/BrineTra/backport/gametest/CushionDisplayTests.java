/*
 * Game tests that check how a cushion entity reports light and hides faces when it sits on, inside
 * or next to lamps and solid blocks. Each test builds its scene in the empty template around
 * GROUND, spawns cushions there and runs a tick sequence that alternates idling with setting
 * blocks and asserting. Lamps are switched two ways: powering a lamp at GROUND from a redstone
 * block below it, or placing a redstone lamp at the cushion's own cell with LIT already set. The
 * light helper reads the cushion's light through the same probe in every test, so all thresholds
 * apply to that one reading.
 */
package dev.BrineTra.backport.gametest;

import dev.BrineTra.backport.content.CushionEntity;
import dev.BrineTra.backport.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RedstoneLampBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.neoforge.gametest.GameTestHolder;
import net.neoforged.neoforge.gametest.PrefixGameTestTemplate;

/**
 * Тесты освещения подушки и скрытия её граней.
 */
@GameTestHolder("backport")
@PrefixGameTestTemplate(false)
public final class CushionDisplayTests {

    /**
     * Template name passed to every test; because the class sets PrefixGameTestTemplate(false), it
     * is used as is rather than prefixed with the class name.
     */
    private static final String EMPTY = "empty";

    /** Опорный блок, на который ставится подушка. */
    private static final BlockPos GROUND = new BlockPos(3, 1, 3);

    /**
     * Only static test methods and helpers live here, so no instances are needed.
     */
    private CushionDisplayTests() {}

    /**
     * Подушка на редстоун-лампе светится вместе с ней и гаснет после выключения.
     */
    @GameTest(template = EMPTY, timeoutTicks = 300)
    public static void cushionOnLampFollowsLampState(GameTestHelper helper) {
        // The cushion is boxed in by stone on all sides and on top, so the lamp below it is the
        // only nearby light source.
        CushionEntity cushion = pixelOnLamp(helper, Blocks.REDSTONE_LAMP);
        // One-element array lets the first step store the dark reading and the last step compare
        // against it, since lambdas can only capture effectively final locals.
        int[] dark = {0};

        helper.startSequence()
                .thenIdle(20)
                .thenExecute(() -> {
                    // The 20 idle ticks before this step let the freshly placed lamp and cushion
                    // settle before the baseline is taken.
                    dark[0] = light(cushion);
                    helper.assertTrue(dark[0] <= 3, "потушенная лампа светит: " + dark[0]);
                    // Powering happens here, and the next check waits only 5 ticks, so the cushion
                    // must catch up within that window.
                    lightSupport(helper, true);
                })
                .thenIdle(5)
                .thenExecute(() -> {
                    helper.assertTrue(light(cushion) >= 14,
                            "подушка на зажжённой лампе осталась тёмной: " + light(cushion));
                    // The 20 ticks that follow leave time for the lamp to go dark, since a
                    // redstone lamp switches off on a scheduled tick rather than at once.
                    lightSupport(helper, false);
                })
                .thenIdle(20)
                .thenExecute(() -> helper.assertTrue(light(cushion) <= dark[0],
                        "после выключения лампы света больше, чем было"))
                .thenSucceed();
    }

    /**
     * Подушка на медной лампе светится, когда лампу запитывают.
     */
    @GameTest(template = EMPTY, timeoutTicks = 300)
    public static void cushionOnCopperBulbFollowsBulbState(GameTestHelper helper) {
        // Same stone enclosure as the redstone lamp case, but with a copper bulb as the support.
        CushionEntity cushion = pixelOnLamp(helper, Blocks.COPPER_BULB);

        helper.startSequence()
                .thenIdle(20)
                .thenExecute(() -> {
                    // Up to 3 is accepted rather than exactly 0, matching the dark bound used in
                    // the other tests.
                    helper.assertTrue(light(cushion) <= 3, "потушенная медная лампа светит");
                    lightSupport(helper, true);
                })
                .thenIdle(5)
                .thenExecute(() -> helper.assertTrue(light(cushion) >= 14,
                        "подушка на зажжённой медной лампе осталась тёмной"))
                .thenSucceed();
    }

    /**
     * Подушка, оказавшаяся внутри лампы, берёт свет самой лампы.
     */
    @GameTest(template = EMPTY, timeoutTicks = 300)
    public static void cushionInsideLampFollowsLampState(GameTestHelper helper) {
        // Stone floor holds the cushion before the lamp replaces the air it occupies.
        helper.setBlock(GROUND, Blocks.STONE);
        CushionEntity cushion = helper.spawn(ModEntities.CUSHION.get(), GROUND.above());

        helper.startSequence()
                .thenIdle(5)
                .thenExecute(() -> helper.setBlock(GROUND.above(), Blocks.REDSTONE_LAMP))
                .thenIdle(20)
                .thenExecute(() -> {
                    // Reading, switching on and reading again all happen in one tick, so any light
                    // change must show up without waiting a tick.
                    helper.assertValueEqual(light(cushion), 0, "подушка внутри потушенной лампы");
                    setLampLit(helper, true);
                    helper.assertValueEqual(light(cushion), 15, "подушка внутри зажжённой лампы");
                    // The 20 idle ticks after this cover the lamp's delayed switch-off before the
                    // final zero check.
                    setLampLit(helper, false);
                })
                .thenIdle(20)
                .thenExecute(() -> helper.assertValueEqual(light(cushion), 0,
                        "подушка внутри снова потушенной лампы"))
                .thenSucceed();
    }

    /**
     * При быстром переключении лампы свет подушки меняется сразу, без задержки.
     */
    @GameTest(template = EMPTY, timeoutTicks = 300)
    public static void cushionFollowsRapidSwitchingWithoutLag(GameTestHelper helper) {
        // Scene matches the inside-lamp test: cushion on stone, then a lamp placed into its cell.
        helper.setBlock(GROUND, Blocks.STONE);
        CushionEntity cushion = helper.spawn(ModEntities.CUSHION.get(), GROUND.above());

        helper.startSequence()
                .thenIdle(5)
                .thenExecute(() -> helper.setBlock(GROUND.above(), Blocks.REDSTONE_LAMP))
                .thenIdle(10)
                .thenExecute(() -> {
                    // Four on/off cycles run in a single tick with no idle between them, so each
                    // assertion catches any reading that lags behind the block state.
                    for (int flip = 0; flip < 4; flip++) {
                        setLampLit(helper, true);
                        helper.assertValueEqual(light(cushion), 15, "тик зажигания лампы");
                        setLampLit(helper, false);
                        helper.assertTrue(light(cushion) <= 3, "после гашения лампа всё ещё светит");
                    }
                })
                .thenSucceed();
    }

    /**
     * Свет зажжённой лампы не передаётся подушке в соседней потушенной лампе.
     */
    @GameTest(template = EMPTY, timeoutTicks = 300)
    public static void neighbouringPixelsStayIndependent(GameTestHelper helper) {
        // Two stone floors side by side, one for each cushion.
        helper.setBlock(GROUND, Blocks.STONE);
        helper.setBlock(GROUND.east(), Blocks.STONE);

        CushionEntity lit = helper.spawn(ModEntities.CUSHION.get(), GROUND.above());
        // This cushion's cell becomes an unlit lamp, while the other cushion's cell becomes a lit
        // lamp.
        CushionEntity dark = helper.spawn(ModEntities.CUSHION.get(), GROUND.above().east());

        helper.startSequence()
                .thenIdle(5)
                .thenExecute(() -> helper.setBlock(GROUND.above().east(), Blocks.REDSTONE_LAMP))
                .thenIdle(5)
                .thenExecute(() -> {
                    // The lit lamp is placed directly with LIT set, so no power source or delay is
                    // involved.
                    helper.setBlock(GROUND.above(),
                            Blocks.REDSTONE_LAMP.defaultBlockState().setValue(BlockStateProperties.LIT, true));
                    helper.assertValueEqual(light(lit), 15, "зажжённый пиксель");
                    // The neighbour is allowed up to 3, not required to be 0.
                    helper.assertTrue(light(dark) <= 3, "соседний потушенный пиксель светится: "
                            + light(dark));
                })
                .thenSucceed();
    }

    /**
     * Подушка любого цвета одинаково подхватывает свет лампы и сохраняет свой цвет.
     */
    @GameTest(template = EMPTY, timeoutTicks = 300)
    public static void everyColourBehavesTheSame(GameTestHelper helper) {
        // Every colour reuses the same floor and lamp cell.
        helper.setBlock(GROUND, Blocks.STONE);
        helper.startSequence()
                .thenExecute(() -> setLampLit(helper, false))
                .thenIdle(20)
                .thenExecute(() -> {
                    // All colours run in one tick; each cushion is discarded at the end of its
                    // pass so the next spawn does not share the cell with it.
                    for (DyeColor colour : DyeColor.values()) {
                        CushionEntity cushion = helper.spawn(ModEntities.CUSHION.get(), GROUND.above());
                        cushion.setColor(colour);
                        // The lamp is set lit again on each pass; a lit lamp is placed once per
                        // colour, so every colour gets the same setup.
                        setLampLit(helper, true);
                        helper.assertValueEqual(light(cushion), 15, "зажжённый пиксель " + colour.getName());
                        helper.assertValueEqual(cushion.getColor(), colour, "цвет подушки " + colour.getName());
                        cushion.discard();
                    }
                })
                .thenSucceed();
    }

    /**
     * Грани подушки, прижатые к сплошным блокам, скрываются; открытые остаются видны.
     */
    @GameTest(template = EMPTY, timeoutTicks = 200)
    public static void hiddenFacesAreNotRendered(GameTestHelper helper) {
        // Stone floor under the cushion gives the solid block that the DOWN face is tested
        // against.
        helper.setBlock(GROUND, Blocks.STONE);
        CushionEntity cushion = helper.spawn(ModEntities.CUSHION.get(), GROUND.above());

        helper.startSequence()
                .thenIdle(5)
                .thenExecute(() -> {
                    // вплотную к полу — нижняя грань уткнулась в солид
                    helper.assertTrue(cushion.isFaceHidden(Direction.DOWN), "низ подушки на камне должен быть скрыт");
                    // проверяем саму предпосылку теста: опора должна быть сплошной
                    helper.assertTrue(helper.getLevel().getBlockState(helper.absolutePos(GROUND))
                            .isSolidRender(helper.getLevel(), helper.absolutePos(GROUND)),
                            "опора для теста должна быть сплошной");
                    // верх и открытые бока видны
                    helper.assertFalse(cushion.isFaceHidden(Direction.UP), "верх подушки скрывать нельзя");
                    // With only air around the cushion at this point, no horizontal face may be
                    // hidden.
                    for (Direction side : Direction.Plane.HORIZONTAL) {
                        helper.assertFalse(cushion.isFaceHidden(side), "бок у воздуха: " + side);
                    }

                    // закрываем северный бок камнем
                    helper.setBlock(GROUND.above().north(), Blocks.STONE);
                })
                .thenIdle(2)
                .thenExecute(() -> {
                    // Two idle ticks after placing stone to the north come before these checks.
                    helper.assertTrue(cushion.isFaceHidden(Direction.NORTH), "бок в сплошном блоке");
                    helper.assertFalse(cushion.isFaceHidden(Direction.SOUTH), "противоположный бок открыт");

                    // стекло бок не скрывает
                    helper.setBlock(GROUND.above().north(), Blocks.GLASS);
                })
                .thenIdle(2)
                .thenExecute(() -> {
                    // Glass replaced the stone, so the north face must be visible again even
                    // though a block is there.
                    helper.assertFalse(cushion.isFaceHidden(Direction.NORTH), "бок у стекла виден");

                    // нижняя плита прячет бок подушки целиком
                    helper.setBlock(GROUND.above().north(), Blocks.STONE_SLAB);
                })
                .thenIdle(2)
                .thenExecute(() -> {
                    // A bottom slab still counts as covering the whole side face here.
                    helper.assertTrue(cushion.isFaceHidden(Direction.NORTH),
                            "нижняя плита закрывает бок подушки целиком");

                    // Clears the north block after the last check; no assertion follows it.
                    helper.setBlock(GROUND.above().north(), Blocks.AIR);
                })
                .thenSucceed();
    }

    /**
     * Внутри лампы боковые и нижняя грани подушки скрыты.
     */
    @GameTest(template = EMPTY, timeoutTicks = 200)
    public static void facesInsideLampAreNotRendered(GameTestHelper helper) {
        // Cushion first stands in open air on stone; the lamp is placed into its cell five ticks
        // later.
        helper.setBlock(GROUND, Blocks.STONE);
        CushionEntity cushion = helper.spawn(ModEntities.CUSHION.get(), GROUND.above());

        helper.startSequence()
                .thenIdle(5)
                .thenExecute(() -> {
                    helper.setBlock(GROUND.above(), Blocks.REDSTONE_LAMP);
                })
                .thenIdle(5)
                .thenExecute(() -> {
                    // Every horizontal face plus DOWN must be hidden once the lamp fills the cell;
                    // UP is not checked.
                    for (Direction side : Direction.Plane.HORIZONTAL) {
                        helper.assertTrue(cushion.isFaceHidden(side),
                                "бок внутри лампы: " + side);
                    }
                    helper.assertTrue(cushion.isFaceHidden(Direction.DOWN), "низ внутри лампы");
                })
                .thenSucceed();
    }

    /** Ставит лампу в {@code GROUND}, подушку на неё и обкладывает подушку камнем с боков и сверху. */
    private static CushionEntity pixelOnLamp(GameTestHelper helper, Block lamp) {
        // The lamp takes the GROUND cell itself, so the cushion sits on top of the lamp rather
        // than inside it.
        helper.setBlock(GROUND, lamp);
        CushionEntity cushion = helper.spawn(ModEntities.CUSHION.get(), GROUND.above());

        // прикрываем четыре стороны и верх камнем
        for (Direction side : Direction.Plane.HORIZONTAL) {
            helper.setBlock(GROUND.above().relative(side), Blocks.STONE);
        }
        // above(2) is the block directly over the cushion, closing its top.
        helper.setBlock(GROUND.above(2), Blocks.STONE);
        return cushion;
    }

    /**
     * Запитывает лампу блоком редстоуна под ней или убирает его.
     */
    private static void lightSupport(GameTestHelper helper, boolean powered) {
        // The redstone block goes one below GROUND, directly under a lamp placed at GROUND;
        // putting AIR back removes that power.
        helper.setBlock(GROUND.below(), powered ? Blocks.REDSTONE_BLOCK : Blocks.AIR);
    }

    /**
     * Ставит над {@code GROUND} редстоун-лампу с заданным состоянием LIT.
     */
    private static void setLampLit(GameTestHelper h, boolean lit) {
        // Replaces whatever is in the cushion's cell, so a cushion spawned there ends up inside
        // the lamp.
        h.setBlock(GROUND.above(),
                Blocks.REDSTONE_LAMP.defaultBlockState().setValue(RedstoneLampBlock.LIT, lit));
    }

    /** Уровень блочного света в точке замера света подушки. */
    private static int light(CushionEntity cushion) {
        // BlockPos.containing floors the probe position (partial tick 1.0F) to the block it falls
        // in, and blockLightLevel is asked about that block.
        return cushion.blockLightLevel(BlockPos.containing(cushion.getLightProbePosition(1.0F)));
    }
}
