/*
 * Builds a client-only animated particle. The game asks Factory for one with a position and a
 * speed, and Factory passes those to the constructor together with the sprite set it was given.
 * The constructor stores the speeds, randomises field_70547_e and the starting colour, and hands
 * DARK_PURPLE to func_187145_d.
 */
package valmeto.bot.util;

import java.awt.Color;

import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SimpleAnimatedParticle;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.BasicParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

// the totems' own particle: magenta and purple sparks that drift and fade to dark purple
@OnlyIn(Dist.CLIENT)
public class TotemParticle extends SimpleAnimatedParticle
{
    private static final int DARK_PURPLE = 0xAA00AA;

    protected TotemParticle(ClientWorld world, double x, double y, double z, double motionX, double motionY, double motionZ, IAnimatedSprite sprites)
    {
        super(world, x, y, z, sprites, -0.05F);
        this.field_187129_i = motionX;
        this.field_187130_j = motionY;
        this.field_187131_k = motionZ;
        // Scales the inherited value to three quarters, so 0.2 becomes 0.15.
        this.field_70544_f *= 0.75F;
        // nextInt(12) gives 0 to 11, so the value lands between 60 and 71.
        this.field_70547_e = 60 + this.field_187136_p.nextInt(12);
        this.func_217566_b(sprites);
        // Only one of nextInt(4)'s four outcomes is 0, so about a quarter of the particles start
        // DARK_PURPLE and the rest start magenta. getRGB also carries an opaque alpha byte in the
        // top eight bits.
        this.func_187146_c(this.field_187136_p.nextInt(4) == 0 ? DARK_PURPLE : Color.MAGENTA.getRGB());
        this.func_187145_d(DARK_PURPLE);
    }

    @OnlyIn(Dist.CLIENT)
    public static class Factory implements IParticleFactory<BasicParticleType>
    {
        private final IAnimatedSprite sprites;

        public Factory(IAnimatedSprite sprites)
        {
            this.sprites = sprites;
        }

        @Override
        public Particle func_199234_a(BasicParticleType type, ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
        {
            return new TotemParticle(world, x, y, z, xSpeed, ySpeed, zSpeed, this.sprites);
        }
    }
}
