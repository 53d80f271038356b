// Stand-in, not Minecraft's own class.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.world.ClientWorld;

/**
 * Has no tick or rendering, so a particle here never moves, ages or expires once made; Minecraft's
 * particles update their position and age each tick and die at their maximum age.
 */
public abstract class Particle {
    protected final ClientWorld world;
    protected double x, y, z, field_187129_i, field_187130_j, field_187131_k;
    protected float red = 1, green = 1, blue = 1;
    protected int field_70546_d, field_70547_e;
    protected final Random field_187136_p = new Random();

    protected Particle(ClientWorld world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        field_70547_e = (int) (4 / (field_187136_p.nextFloat() * 0.9 + 0.1));
    }

    public void func_70538_b(float red, float green, float blue) { this.red = red; this.green = green; this.blue = blue; }
}
