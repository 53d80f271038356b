// Stand-in, not Minecraft's own class.
package net.minecraft.entity;

import java.util.function.Supplier;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.world.World;

public class EntityType<T extends Entity> {
    public static final EntityType<VillagerEntity> field_200756_av = new EntityType<>(VillagerEntity::new);
    public static final EntityType<PigEntity> field_200784_X = new EntityType<>(PigEntity::new);
    public static final EntityType<HorseEntity> field_200762_B = new EntityType<>(HorseEntity::new);
    public static final EntityType<SkeletonEntity> field_200741_ag = new EntityType<>(SkeletonEntity::new);
    public static final EntityType<ZombieEntity> field_200725_aD = new EntityType<>(ZombieEntity::new);
    public static final EntityType<LightningBoltEntity> field_200728_aG = new EntityType<>(LightningBoltEntity::new);
    private final Supplier<T> factory;

    public EntityType(Supplier<T> factory) { this.factory = factory; }

    /**
     * The game's factory receives the type and world; here the entity is built without them and
     * its world is set afterwards.
     */
    public T func_200721_a(World world) {
        T entity = factory.get();
        entity.field_70170_p = world;
        return entity;
    }
}
