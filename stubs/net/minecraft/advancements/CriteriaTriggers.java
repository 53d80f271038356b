// Stand-in, not Minecraft's own class.
package net.minecraft.advancements;

import net.minecraft.advancements.criterion.UsedTotemTrigger;

public class CriteriaTriggers {
    public static final UsedTotemTrigger field_193130_A = new UsedTotemTrigger();
}
