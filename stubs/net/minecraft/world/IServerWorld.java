// Stand-in, not Minecraft's own class.
package net.minecraft.world;

public interface IServerWorld {}
