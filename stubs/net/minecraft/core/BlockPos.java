// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public record BlockPos(int getX, int getY, int getZ) {
    public static BlockPos containing(Vec3 v) { return new BlockPos((int) Math.floor(v.x()), (int) Math.floor(v.y()), (int) Math.floor(v.z())); }
    public BlockPos offset(BlockPos o) { return new BlockPos(getX + o.getX, getY + o.getY, getZ + o.getZ); }
    public BlockPos relative(Direction d) { return offset(new BlockPos(d.x, d.y, d.z)); }
    public BlockPos above() { return relative(Direction.UP); }
    public BlockPos above(int n) { return offset(new BlockPos(0, n, 0)); }
    public BlockPos below() { return relative(Direction.DOWN); }
    public BlockPos east() { return relative(Direction.EAST); }
    public BlockPos north() { return relative(Direction.NORTH); }
}
