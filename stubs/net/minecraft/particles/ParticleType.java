// Stand-in, not Minecraft's own class.
package net.minecraft.particles;

public class ParticleType<T extends IParticleData> {}
