// Stand-in, not Minecraft's own class.
package net.minecraft.advancements.criterion;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;

public class UsedTotemTrigger {
    public final Map<ServerPlayerEntity, ItemStack> triggered = new HashMap<>();

    /**
     * This stub only records the stack per player, unlike Minecraft, which checks advancement
     * criteria against it.
     */
    public void func_193187_a(ServerPlayerEntity player, ItemStack stack) { triggered.put(player, stack); }
}
