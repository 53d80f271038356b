// Stand-in, not Minecraft's own class.
package net.minecraft.entity.monster.piglin;

import net.minecraft.entity.MobEntity;

public class PiglinEntity extends MobEntity {}
