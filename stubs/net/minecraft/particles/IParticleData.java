// Stand-in, not Minecraft's own class.
package net.minecraft.particles;

public interface IParticleData {
    ParticleType<?> getType();
}
