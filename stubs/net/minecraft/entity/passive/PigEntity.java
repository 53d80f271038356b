// Stand-in, not Minecraft's own class.
package net.minecraft.entity.passive;

import net.minecraft.entity.MobEntity;

public class PigEntity extends MobEntity {}
