// Stand-in, not Minecraft's own class.
package net.minecraft.stats;

public class Stat<T> {}
