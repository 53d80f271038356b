// Stand-in, not Minecraft's own class.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;

public abstract class AbstractHorseEntity extends MobEntity {
    public PlayerEntity owner;
    private boolean tame;

    public boolean func_110248_bS() { return tame; }
    public void func_110234_j(boolean tame) { this.tame = tame; }
    /**
     * Keeps the player rather than its id, and sends no trigger or tame particles.
     */
    public boolean func_110263_g(PlayerEntity player) { owner = player; func_110234_j(true); return true; }
}
