// Stand-in, not Minecraft's own class.
package net.minecraft.fluid;

public enum Fluids { field_204541_a, WATER, LAVA }
