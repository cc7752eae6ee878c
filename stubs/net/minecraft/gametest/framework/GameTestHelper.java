// Stand-in for Minecraft's GameTestHelper, also its own GameTestSequence.
package net.minecraft.gametest.framework;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class GameTestHelper {
    private final Level level = new Level();
    private final BlockPos origin;
    private final Queue<Runnable> steps = new LinkedList<>();
    boolean succeeded;

    GameTestHelper(BlockPos origin) { this.origin = origin; }
    public Level getLevel() { return level; }
    public BlockPos absolutePos(BlockPos pos) { return origin.offset(pos); }
    public void setBlock(BlockPos pos, Block block) { setBlock(pos, block.defaultBlockState()); }
    public void setBlock(BlockPos pos, BlockState state) { level.setBlock(absolutePos(pos), state); }
    /**
     * The game type is ignored here, while the game's mock player takes that game mode.
     */
    public Player makeMockPlayer(GameType type) { return new Player(level); }
    public GameTestHelper startSequence() { return this; }
    public GameTestHelper thenExecute(Runnable step) { steps.add(step); return this; }
    public GameTestHelper thenIdle(int ticks) { steps.addAll(Collections.nCopies(ticks, null)); return this; }
    public void thenSucceed() { steps.add(this::succeed); }
    public void succeed() { succeeded = true; }
    /**
     * Fails with IllegalStateException here, whereas the game throws GameTestAssertException.
     */
    public void fail(String message) { throw new IllegalStateException(message); }
    public void assertFalse(boolean condition, String message) { assertTrue(!condition, message); }
    public void assertTrue(boolean condition, String message) { if (!condition) fail(message); }
    public <N> void assertValueEqual(N actual, N expected, String name) { assertTrue(Objects.equals(actual, expected), "expected " + name + " " + expected + ", got " + actual); }

    public <E extends Entity> E spawn(EntityType<E> type, BlockPos pos) {
        E entity = type.create(level);
        entity.setPos(Vec3.atBottomCenterOf(absolutePos(pos)));
        level.addFreshEntity(entity);
        return entity;
    }

    @SuppressWarnings("unchecked")
    public <E extends Entity> List<E> getEntities(EntityType<E> type, BlockPos pos, double radius) {
        Vec3 c = Vec3.atBottomCenterOf(absolutePos(pos)).add(0, 0.5, 0);
        return level.entities.stream().filter(e -> e.getType() == type && !e.isRemoved() && Math.max(Math.abs(e.position().x() - c.x()),
                Math.max(Math.abs(e.position().y() - c.y()), Math.abs(e.position().z() - c.z()))) <= radius + 0.5).map(e -> (E) e).toList();
    }

    void tick() { // a null step is an idle tick
        for (Runnable step; !steps.isEmpty() && (step = steps.poll()) != null; ) step.run();
    }
}
