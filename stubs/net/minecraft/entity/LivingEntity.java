// Stand-in, not Minecraft's own class.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class LivingEntity extends Entity {
    public float health = 20;
    public final Map<Effects, EffectInstance> effects = new HashMap<>();
    private final Random rand = new Random();

    public Random func_70681_au() { return rand; }
    public boolean func_70613_aW() { return !field_70170_p.field_72995_K; }
    /**
     * Always replaces any effect of the same kind and returns true; the game checks and merges
     * first.
     */
    public boolean func_195064_c(EffectInstance effect) { effects.put(effect.effect, effect); return true; }
    public void func_213361_c(EquipmentSlotType slot) {}

    @Override
    public boolean func_70089_S() { return super.func_70089_S() && health > 0; }
}
