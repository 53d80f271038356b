// Stand-in, not Minecraft's own class.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.MobEntity;

public class VillagerEntity extends MobEntity {}
