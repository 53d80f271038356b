// Stand-in, not Minecraft's own class.
package net.minecraft.entity;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;

public class MobEntity extends LivingEntity {
    // the game's default keeps the entity as it is
    public Object func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, Object spawnData, Object nbt) { return spawnData; }
}
