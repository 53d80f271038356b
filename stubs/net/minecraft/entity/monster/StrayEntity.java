// Stand-in, not Minecraft's own class.
package net.minecraft.entity.monster;

import net.minecraft.entity.MobEntity;

public class StrayEntity extends MobEntity {}
