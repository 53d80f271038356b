// Stand-in, not Minecraft's own class.
package net.minecraft.entity.passive;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;

public abstract class TameableEntity extends MobEntity {
    public PlayerEntity owner;
    private boolean tamed;

    public boolean func_70909_n() { return tamed; }
    public void func_70903_f(boolean tamed) { this.tamed = tamed; }
    /**
     * Stores the player itself rather than its id, and fires no advancement trigger.
     */
    public void func_193101_c(PlayerEntity player) { func_70903_f(true); owner = player; }
}
