// Stand-in, not Minecraft's own class.
package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockPos {
    public int x, y, z;

    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public BlockPos(double x, double y, double z) { this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public BlockPos(BlockPos pos) { this(pos.x, pos.y, pos.z); }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }
    public BlockPos func_177963_a(double dx, double dy, double dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    public BlockPos func_177972_a(Direction d) { return new BlockPos(x + d.x, y + d.y, z + d.z); }

    // measured from the block's centre
    public boolean func_218137_a(Vector3d pos, double distance) {
        double dx = x + 0.5 - pos.field_72450_a, dy = y + 0.5 - pos.field_72448_b, dz = z + 0.5 - pos.field_72449_c;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    /**
     * Each position here is a new object; the game's version reuses one mutable position, so
     * callers there must copy any they keep.
     */
    public static Iterable<BlockPos> func_218278_a(BlockPos a, BlockPos b) {
        List<BlockPos> box = new ArrayList<>();
        for (int i = Math.min(a.x, b.x); i <= Math.max(a.x, b.x); i++)
            for (int j = Math.min(a.y, b.y); j <= Math.max(a.y, b.y); j++)
                for (int k = Math.min(a.z, b.z); k <= Math.max(a.z, b.z); k++) box.add(new BlockPos(i, j, k));
        return box;
    }

    @Override
    public boolean equals(Object o) { return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z; }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    public static class Mutable extends BlockPos {
        public Mutable() { super(0, 0, 0); }

        public Mutable func_189532_c(double x, double y, double z) {
            this.x = (int) Math.floor(x);
            this.y = (int) Math.floor(y);
            this.z = (int) Math.floor(z);
            return this;
        }
    }
}
