// Stand-in, not Minecraft's own class.
package net.minecraft.particles;

public class ParticleTypes {
    public static final BasicParticleType field_197613_f = new BasicParticleType(false);
    public static final BasicParticleType field_218417_ae = new BasicParticleType(true);
    public static final BasicParticleType field_197633_z = new BasicParticleType(false);
}
