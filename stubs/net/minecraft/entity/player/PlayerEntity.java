// Stand-in, not Minecraft's own class.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stat;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.Hand;

public class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();
    private final CooldownTracker cooldownTracker = new CooldownTracker();

    // the main hand holds the selected slot, the first of the main inventory
    public ItemStack func_184586_b(Hand hand) { return (hand == Hand.MAIN_HAND ? field_71071_by.field_70462_a : field_71071_by.offHandInventory).get(0); }
    public CooldownTracker func_184811_cZ() { return cooldownTracker; }
    public void func_71029_a(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }
}
