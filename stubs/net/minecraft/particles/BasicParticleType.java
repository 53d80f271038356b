// Stand-in, not Minecraft's own class.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
    /**
     * The flag is dropped; the game keeps it for getAlwaysShow.
     */
    public BasicParticleType(boolean alwaysShow) {}
    public ParticleType<?> getType() { return this; }
}
