// Stand-in for NeoForge's game-test server: loads the mods, runs each @GameTest.
package net.minecraft.gametest.framework;

import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.gametest.GameTestHolder;

public final class GameTestServer {
    public static void main(String[] args) throws Exception {
        List.of(Blocks.AIR, Items.STICK, EntityType.ITEM, CreativeModeTabs.COLORED_BLOCKS); // vanilla first, as Bootstrap does
        Path root = Path.of(GameTestServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
            String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
            classes.add(Class.forName(name.substring(0, name.length() - 6), false, GameTestServer.class.getClassLoader()));
        }
        IEventBus bus = new IEventBus();
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor(IEventBus.class).newInstance(bus);
        }
        for (Object registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB)) {
            bus.registers.forEach(register -> register.addEntries(registry));
        }
        bus.post(new FMLCommonSetupEvent());
        int passed = 0, failed = 0;
        for (Class<?> holder : classes) {
            if (!holder.isAnnotationPresent(GameTestHolder.class)) continue;
            for (Method test : Arrays.stream(holder.getMethods()).filter(m -> m.isAnnotationPresent(GameTest.class)).sorted(Comparator.comparing(Method::getName)).toList()) {
                String error = run(test);
                System.out.println(holder.getSimpleName() + "." + test.getName() + ": " + (error == null ? "passed" : "FAILED " + error));
                if (error == null) passed++; else failed++;
            }
        }
        System.out.println(passed + " passed, " + failed + " failed");
        if (failed > 0) throw new IllegalStateException(failed + " game tests failed");
    }

    private static String run(Method test) {
        GameTestHelper helper = new GameTestHelper(new BlockPos(100, 64, 100));
        int timeout = test.getAnnotation(GameTest.class).timeoutTicks();
        try {
            test.invoke(null, helper);
            // Runs only this helper's queued steps each tick, with no world simulation, unlike the
            // game's test server.
            for (int tick = 0; tick < timeout && !helper.succeeded; tick++) helper.tick();
            return helper.succeeded ? null : "not done in " + timeout + " ticks";
        } catch (Throwable failure) {
            return String.valueOf(failure instanceof InvocationTargetException wrapped ? wrapped.getCause() : failure);
        }
    }
}
