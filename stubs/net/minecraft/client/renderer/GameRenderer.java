// Stand-in, not Minecraft's own class.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class GameRenderer {
    public ItemStack itemActivationItem;

    /**
     * Only stores the stack; Minecraft also starts the on-screen item pop-up animation.
     */
    public void func_190565_a(ItemStack stack) { itemActivationItem = stack; }
}
