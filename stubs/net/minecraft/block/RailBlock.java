// Stand-in, not Minecraft's own class.
package net.minecraft.block;

public class RailBlock extends Block {}
