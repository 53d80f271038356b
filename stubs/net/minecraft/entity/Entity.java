// Stand-in, not Minecraft's own class.
package net.minecraft.entity;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public float field_70177_z, field_70125_A;
    public int air = 300;
    private double x, y, z;
    private Vector3d motion = new Vector3d(0, 0, 0);
    private ITextComponent customName;
    private boolean customNameVisible, removed;

    public double func_226277_ct_() { return x; }
    public double func_226278_cu_() { return y; }
    public double func_226281_cx_() { return z; }
    public BlockPos func_233580_cy_() { return new BlockPos(x, y, z); }
    public Vector3d func_213303_ch() { return new Vector3d(x, y, z); }

    /**
     * Unlike the game, no bounding box is kept, so setting the position moves nothing but the
     * three coordinates and the two angles.
     */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    public void func_233576_c_(Vector3d pos) { func_70012_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, field_70177_z, field_70125_A); }
    public Vector3d func_213322_ci() { return motion; }
    public void func_213293_j(double x, double y, double z) { motion = new Vector3d(x, y, z); }
    public void func_70050_g(int air) { this.air = air; }
    public int func_205010_bg() { return 300; }
    public boolean func_145818_k_() { return customName != null; }
    public ITextComponent func_200201_e() { return customName; }
    public void func_200203_b(ITextComponent name) { customName = name; }
    public boolean func_174833_aM() { return customNameVisible; }
    public void func_174805_g(boolean visible) { customNameVisible = visible; }
    public void func_70106_y() { removed = true; }
    public boolean func_70089_S() { return !removed; }
    public SoundCategory func_184176_by() { return SoundCategory.NEUTRAL; }
}
