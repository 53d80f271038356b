// Stand-in, not Minecraft's own class.
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;

public class SimpleAnimatedParticle extends Particle {
    protected float field_70544_f = 0.1F * (field_187136_p.nextFloat() * 0.5F + 0.5F) * 2;
    protected String sprite;
    protected int fadeColor = -1;

    /**
     * Drops sprites and yAccel, which Minecraft's class keeps and uses while ticking.
     */
    protected SimpleAnimatedParticle(ClientWorld world, double x, double y, double z, IAnimatedSprite sprites, float yAccel) { super(world, x, y, z); }

    public void func_187146_c(int rgb) { func_70538_b((rgb >> 16 & 255) / 255F, (rgb >> 8 & 255) / 255F, (rgb & 255) / 255F); }
    public void func_187145_d(int rgb) { fadeColor = rgb; }
    protected void func_217566_b(IAnimatedSprite sprites) { sprite = sprites.func_217591_a(field_70546_d, field_70547_e); }
}
