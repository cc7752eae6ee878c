// Stand-in for Minecraft's VoxelShape: one box, or none.
package net.minecraft.world.phys.shapes;

public record VoxelShape(double[] min, double[] max) {}
