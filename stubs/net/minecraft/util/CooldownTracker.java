// Stand-in, not Minecraft's own class.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
    public final Map<Item, Integer> cooldowns = new HashMap<>();

    /**
     * Cooldowns never run out here; the game counts them down each tick.
     */
    public boolean func_185141_a(Item item) { return cooldowns.containsKey(item); }
    public void func_185145_a(Item item, int ticks) { cooldowns.put(item, ticks); }
}
