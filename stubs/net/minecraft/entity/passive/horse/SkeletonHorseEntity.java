// Stand-in, not Minecraft's own class.
package net.minecraft.entity.passive.horse;

public class SkeletonHorseEntity extends AbstractHorseEntity {}
