// Stand-in, not Minecraft's own class.
package net.minecraft.entity.player;

public class ServerPlayerEntity extends PlayerEntity {}
