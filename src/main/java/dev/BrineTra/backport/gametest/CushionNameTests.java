/*
 * Game tests that place a cushion item on a stone block through a mock player, then inspect the
 * spawned cushion entity and the stacks taken from it. They check that a custom name moves from
 * stack to entity, into the pick and drop stacks, through stack copying and through NBT save and
 * load, and that an unnamed cushion stays unnamed. A further test reads the bundled English
 * language file and checks for a translation key for every dye colour's cushion item and for the
 * cushion entity type. Each sequence idles two ticks after placing or hurting, so the entity or
 * drop exists before it is looked up.
 */
package dev.BrineTra.backport.gametest;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.BrineTra.backport.content.CushionEntity;
import dev.BrineTra.backport.registry.ModEntities;
import dev.BrineTra.backport.registry.ModItems;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.gametest.GameTestHolder;
import net.neoforged.neoforge.gametest.PrefixGameTestTemplate;

/**
 * Проверка: у именной подушки имя живёт там, где по нему реально читают.
 *
 * <p>Проверка идёт по полному кругу — поставили, взяли через Pick Block,
 * сломали, скопировали, снова поставили, и на каждом шаге смотрим на сущность
 * в мире или на стак, который из неё получился.
 */
@GameTestHolder("backport")
@PrefixGameTestTemplate(false)
public final class CushionNameTests {

    /**
     * Template name shared by every test; with prefixing turned off by the class annotation, it is
     * used as written.
     */
    private static final String EMPTY = "empty";
    /** Подставка, на которую становится подушка. */
    private static final BlockPos GROUND = new BlockPos(3, 1, 3);
    /**
     * The name is checked with assertValueEqual against both entity names and stack components, so
     * checks depend on Component equality.
     */
    private static final Component NAME = Component.literal("My Cushion");

    private CushionNameTests() {}

    /** Поставили → Pick Block → сломали → снова поставили: имя живёт на всём пути. */
    @GameTest(template = EMPTY, timeoutTicks = 200)
    public static void nameSurvivesTheWholeRoundTrip(GameTestHelper helper) {
        // Gives the cushion a solid top face to be placed on.
        helper.setBlock(GROUND, Blocks.STONE);
        // A single named white stack is built before the sequence and consumed by the first
        // placement.
        ItemStack first = named(DyeColor.WHITE);

        helper.startSequence()
                // 1. У поставленной подушки имя перешло со стака на сущность.
                .thenExecute(() -> place(helper, first))
                .thenIdle(2)
                .thenExecute(() -> {
                    CushionEntity cushion = onlyCushion(helper);
                    helper.assertValueEqual(cushion.getCustomName(), NAME,
                            "1. имя у поставленной подушки");

                    // 2. Pick Block берёт не дефолтный стак, а тот, что поставили.
                    helper.assertValueEqual(cushion.getPickResult().get(DataComponents.CUSTOM_NAME), NAME,
                            "2. имя в стаке от Pick Block");

                    // Step 3 expects this one generic hit to remove the cushion and leave exactly
                    // one item entity nearby.
                    cushion.hurt(helper.getLevel().damageSources().source(DamageTypes.GENERIC), 1.0F);
                })
                .thenIdle(2)
                // 3. Сломали — из подушки выпал стак с именем, а не пустой дефолт.
                .thenExecute(() -> {
                    ItemStack dropped = onlyDrop(helper);
                    helper.assertValueEqual(dropped.get(DataComponents.CUSTOM_NAME), NAME,
                            "3. имя в выпавшем предмете");
                    // Checks that the name component is carried over when the stack is copied.
                    helper.assertValueEqual(dropped.copy().get(DataComponents.CUSTOM_NAME), NAME,
                            "4. имя переживает копирование стака");
                    // The dropped item entity is discarded so it does not linger near the test
                    // area. A copy of its stack is placed instead, so step 5 checks that a copied
                    // stack still hands its name to the new entity.
                    helper.getEntities(EntityType.ITEM,
                            GROUND.above(), 3.0).forEach(Entity::discard);
                    place(helper, dropped.copy());
                })
                .thenIdle(2)
                .thenExecute(() -> helper.assertValueEqual(onlyCushion(helper).getCustomName(), NAME,
                        "5. имя у повторно поставленной подушки"))
                .thenSucceed();
    }

    /** Имя живёт в NBT сущности: поставленная подушка переживает сохранение и загрузку. */
    @GameTest(template = EMPTY, timeoutTicks = 200)
    public static void nameSurvivesSaveAndLoad(GameTestHelper helper) {
        helper.setBlock(GROUND, Blocks.STONE);

        helper.startSequence()
                .thenExecute(() -> place(helper, named(DyeColor.LIME)))
                .thenIdle(2)
                .thenExecute(() -> {
                    CushionEntity placed = onlyCushion(helper);
                    CompoundTag saved = new CompoundTag();
                    // The entity's data is written without its type id and loaded into a fresh
                    // entity of the registered type. The restored entity is never added to the
                    // level.
                    placed.saveWithoutId(saved);
                    helper.assertTrue(saved.contains("CustomName"), "в NBT нет CustomName");

                    // create may return null, so the assertion guards the later calls.
                    CushionEntity restored = ModEntities.CUSHION.get().create(helper.getLevel());
                    helper.assertTrue(restored != null, "подушка не создалась из типа");
                    restored.load(saved);

                    helper.assertValueEqual(restored.getCustomName(), NAME,
                            "имя после чтения из NBT");
                    helper.assertValueEqual(restored.getColor(), DyeColor.LIME,
                            "цвет после чтения из NBT");
                    helper.assertValueEqual(restored.getPickResult().get(DataComponents.CUSTOM_NAME), NAME,
                            "имя в стаке у восстановленной подушки");
                })
                .thenSucceed();
    }

    /** Без имени — и над подушкой, и в стаке: ничего лишнего не появилось. */
    @GameTest(template = EMPTY, timeoutTicks = 200)
    public static void unnamedCushionGetsNoName(GameTestHelper helper) {
        helper.setBlock(GROUND, Blocks.STONE);

        helper.startSequence()
                .thenExecute(() -> place(helper,
                        new ItemStack(ModItems.CUSHIONS.get(DyeColor.BLACK).get())))
                .thenIdle(2)
                .thenExecute(() -> {
                    CushionEntity cushion = onlyCushion(helper);
                    // Both the entity and its pick stack must lack a name when the placed stack
                    // had none.
                    helper.assertFalse(cushion.hasCustomName(), "безымянная подушка получила имя");
                    helper.assertTrue(cushion.getPickResult().get(DataComponents.CUSTOM_NAME) == null,
                            "в стаке появилось имя ниоткуда");
                    cushion.hurt(helper.getLevel().damageSources().source(DamageTypes.GENERIC), 1.0F);
                })
                .thenIdle(2)
                .thenExecute(() -> helper.assertTrue(
                        onlyDrop(helper).get(DataComponents.CUSTOM_NAME) == null,
                        "у выпавшего предмета появилось имя"))
                .thenSucceed();
    }

    /** У каждой подушки и у её сущности есть свой ключ в en_us.json. */
    @GameTest(template = EMPTY, timeoutTicks = 100)
    public static void everyCushionNameIsTranslated(GameTestHelper helper) {
        JsonObject lang = readLang(helper);
        for (DyeColor color : DyeColor.values()) {
            // The key must contain the mod namespace segment; otherwise the lookup below could
            // pass on a key that belongs to another namespace.
            String key = ModItems.CUSHIONS.get(color).get().getDescriptionId();
            helper.assertTrue(key.contains(".backport."),
                    "подушка " + color.getName() + " просит чужой ключ: " + key);
            helper.assertTrue(lang.has(key), "нет перевода для " + key);
        }
        String entity = ModEntities.CUSHION.get().getDescriptionId();
        helper.assertTrue(lang.has(entity), "нет перевода для " + entity);
        // No placement or ticks are needed here, so the test succeeds at once instead of running a
        // sequence.
        helper.succeed();
    }

    /**
     * Loads the language file from the classpath and parses it as a JSON object. A missing file or
     * a read error fails the test.
     */
    private static JsonObject readLang(GameTestHelper helper) {
        try (InputStream stream = CushionNameTests.class
                .getResourceAsStream("/assets/backport/lang/en_us.json")) {
            helper.assertTrue(stream != null, "en_us.json не попал в ресурсы");
            return JsonParser
                    .parseReader(new InputStreamReader(stream, StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (Exception failure) {
            helper.fail("не прочитать en_us.json: " + failure);
            throw new IllegalStateException(failure); // fail() уже оборвал тест
        }
    }

    /**
     * Builds a cushion stack of the given colour that carries NAME in its custom name component.
     */
    private static ItemStack named(DyeColor color) {
        ItemStack stack = new ItemStack(ModItems.CUSHIONS.get(color).get());
        stack.set(DataComponents.CUSTOM_NAME, NAME);
        return stack;
    }

    /**
     * Searches within a radius of 3 around the block above GROUND and asserts exactly one cushion,
     * so a leftover or duplicate cushion fails the test.
     */
    private static CushionEntity onlyCushion(GameTestHelper helper) {
        List<CushionEntity> found = helper.getEntities(ModEntities.CUSHION.get(), GROUND.above(), 3.0);
        helper.assertValueEqual(found.size(), 1, "подушек рядом");
        return found.get(0);
    }

    /**
     * Same search as onlyCushion, but for item entities. It returns the stack held by the single
     * drop.
     */
    private static ItemStack onlyDrop(GameTestHelper helper) {
        List<ItemEntity> drops = helper.getEntities(EntityType.ITEM,
                GROUND.above(), 3.0);
        helper.assertValueEqual(drops.size(), 1, "выпавших предметов");
        return drops.get(0).getItem();
    }

    /** Ставит стак на верхушку подставки, как игрок с руки. */
    private static void place(GameTestHelper helper, ItemStack stack) {
        // UseOnContext works in world coordinates, so the test-relative GROUND is converted first.
        BlockPos absolute = helper.absolutePos(GROUND);
        // A fresh survival mock player is made for each placement and holds the stack in its main
        // hand.
        Player player = helper.makeMockPlayer(GameType.SURVIVAL);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // The hit is the centre of the top face: relative (3, 1, 3) maps to an absolute block, and
        // the hit is at x + 0.5, y + 1.0, z + 0.5.
        Vec3 hit = new Vec3(absolute.getX() + 0.5, absolute.getY() + 1.0, absolute.getZ() + 0.5);
        // Calls the item's own use-on logic directly, so placement runs through the same path as a
        // player's right-click on the top face.
        stack.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND,
                new BlockHitResult(hit, Direction.UP, absolute, false)));
    }
}
