// Stand-in, not Minecraft's own class.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;

public class LightningBoltEntity extends Entity {
    public boolean effectOnly;

    public void func_233623_a_(boolean effectOnly) { this.effectOnly = effectOnly; }
}
