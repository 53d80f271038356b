// Stand-in, not Minecraft's own class.
package net.minecraft.state;

public class IntegerProperty {}
