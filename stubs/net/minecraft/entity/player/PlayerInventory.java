// Stand-in, not Minecraft's own class.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public class PlayerInventory {
    public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, new ItemStack(Items.AIR)));
    public final List<ItemStack> offHandInventory = new ArrayList<>(Collections.nCopies(1, new ItemStack(Items.AIR)));

    /**
     * Only fills the first empty slot, whereas Minecraft's version also merges into matching
     * stacks.
     */
    public boolean func_70441_a(ItemStack stack) {
        for (int i = 0; i < field_70462_a.size(); i++) {
            if (field_70462_a.get(i).func_190926_b()) { field_70462_a.set(i, stack); return true; }
        }
        return false;
    }
}
