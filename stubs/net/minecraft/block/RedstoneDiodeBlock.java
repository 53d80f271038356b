// Stand-in, not Minecraft's own class.
package net.minecraft.block;

public abstract class RedstoneDiodeBlock extends Block {}
