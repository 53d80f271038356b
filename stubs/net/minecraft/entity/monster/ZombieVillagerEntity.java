// Stand-in, not Minecraft's own class.
package net.minecraft.entity.monster;

public class ZombieVillagerEntity extends ZombieEntity {}
