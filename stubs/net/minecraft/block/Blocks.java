// Stand-in, not Minecraft's own class.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * Each block here is a plain Block or FlowingFluidBlock carrying only a material; Minecraft's
 * blocks also carry hardness, sound and other properties, and many use their own subclasses.
 */
public class Blocks {
    public static final Block field_150350_a = new Block(Material.AIR);
    public static final Block field_150480_ab = new Block(Material.FIRE);
    public static final Block field_150355_j = new FlowingFluidBlock(Material.field_151586_h);
    public static final Block field_185778_de = new Block(Material.ICE);
    public static final Block field_150353_l = new FlowingFluidBlock(Material.field_151587_i);
    public static final Block field_150347_e = new Block(Material.ROCK);
}
