// Stand-in, not Minecraft's own class.
package net.minecraft.block.material;

import net.minecraft.fluid.Fluids;

// each with the fluid its blocks hold: ocean plants stand in water
public enum Material {
    field_151586_h(Fluids.WATER), field_151587_i(Fluids.LAVA), field_203243_f(Fluids.WATER), field_204868_h(Fluids.WATER),
    AIR, FIRE, ICE, ROCK, MISCELLANEOUS;

    public final Fluids fluid;

    Material() { this(Fluids.field_204541_a); }
    Material(Fluids fluid) { this.fluid = fluid; }
}
