// Stand-in for Minecraft's Shapes: a face is occluded when the neighbour covers it whole.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.Direction;

public final class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(null, null), BLOCK = box(0, 0, 0, 1, 1, 1);
    public static VoxelShape empty() { return EMPTY; }
    public static VoxelShape block() { return BLOCK; }
    public static VoxelShape box(double x0, double y0, double z0, double x1, double y1, double z1) { return new VoxelShape(new double[] {x0, y0, z0}, new double[] {x1, y1, z1}); }

    public static boolean blockOccudes(VoxelShape shape, VoxelShape adjacent, Direction side) {
        if (shape == EMPTY || adjacent == EMPTY) return false;
        int[] step = {side.x, side.y, side.z};
        for (int a = 0; a < 3; a++) {
            double[] low = step[a] < 0 ? shape.min() : adjacent.min(), high = step[a] > 0 ? shape.max() : adjacent.max();
            if (step[a] == 0 ? low[a] > shape.min()[a] || high[a] < shape.max()[a] : high[a] < 1 || low[a] > 0) return false;
        }
        return true;
    }
}
