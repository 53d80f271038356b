// Stand-in, not Forge's own class.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.eventbus.api.Event;

/**
 * Carries no player or tooltip flags, which Forge's event also passes.
 */
public class ItemTooltipEvent extends Event {
    private final ItemStack stack;
    private final List<ITextComponent> toolTip;

    public ItemTooltipEvent(ItemStack stack, List<ITextComponent> toolTip) { this.stack = stack; this.toolTip = toolTip; }
    public ItemStack getItemStack() { return stack; }
    public List<ITextComponent> getToolTip() { return toolTip; }
}
