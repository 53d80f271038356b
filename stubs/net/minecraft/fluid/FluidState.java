// Stand-in, not Minecraft's own class.
package net.minecraft.fluid;

public class FluidState {
    private final Fluids fluid;

    public FluidState(Fluids fluid) { this.fluid = fluid; }
    public boolean func_206884_a(Fluids tag) { return fluid == tag; }
}
