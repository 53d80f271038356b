// Stand-in, not Minecraft's own class.
package net.minecraft.potion;

public class EffectInstance {
    public final Effects effect;
    public final int duration, amplifier;

    public EffectInstance(Effects effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
    /**
     * Drops ambient and showParticles, which Minecraft's class keeps.
     */
    public EffectInstance(Effects effect, int duration, int amplifier, boolean ambient, boolean showParticles) { this(effect, duration, amplifier); }
}
