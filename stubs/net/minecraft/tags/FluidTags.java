// Stand-in, not Minecraft's own class.
package net.minecraft.tags;

import net.minecraft.fluid.Fluids;

// a tag names the one fluid the stand-in has for it, still or flowing
public class FluidTags {
    public static final Fluids field_206959_a = Fluids.WATER, field_206960_b = Fluids.LAVA;
}
