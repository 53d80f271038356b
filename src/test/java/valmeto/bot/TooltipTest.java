/*
 * Checks the totems' tooltips and durability bars: each totem's own tooltip method, and the Forge
 * tooltip event for the item from Items that the test calls undying, must each give one dark
 * purple translated line whose key starts with desc.bundleoftotems. Every totem's durability bar
 * must be magenta. A mod item that is not a totem must get no line from the event.
 */
package valmeto.bot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.RegistryObject;

class TooltipTest extends ModTest
{
    @Test
    void totemsTellWhatTheyDoInDarkPurpleWithAMagentaBar()
    {
        // A raw array, so each element is taken as a RegistryObject<Item> by an unchecked
        // conversion.
        for (RegistryObject<Item> totem : new RegistryObject[] { BOTMain.TOTEM_OF_TAMING, BOTMain.TOTEM_OF_DIVING, BOTMain.TOTEM_OF_LEAPING,
                BOTMain.TOTEM_OF_REPAIRING, BOTMain.TOTEM_OF_FREEZING, BOTMain.TOTEM_OF_PURIFYING, BOTMain.TOTEM_OF_SEALING }) {
            ItemStack stack = new ItemStack(totem.get());
            List<ITextComponent> tooltip = new ArrayList<>();
            // Null is passed for the world and the last argument, so the tooltip method must not
            // need either.
            totem.get().func_77624_a(stack, null, tooltip, null);
            assertReadsInDarkPurple(tooltip);
            // The bar colour as a packed RGB int, matched against java.awt.Color.MAGENTA's.
            assertEquals(Color.MAGENTA.getRGB(), totem.get().getRGBDurabilityForDisplay(stack));
        }

        ItemTooltipEvent undying = new ItemTooltipEvent(new ItemStack(Items.field_190929_cY), new ArrayList<>());
        MinecraftForge.EVENT_BUS.post(undying);
        assertReadsInDarkPurple(undying.getToolTip());

        // A mod item that is not a totem: the event must leave its tooltip empty.
        ItemTooltipEvent other = new ItemTooltipEvent(new ItemStack(BOTMain.ESSENCE.get()), new ArrayList<>());
        MinecraftForge.EVENT_BUS.post(other);
        assertTrue(other.getToolTip().isEmpty());
    }

    private static void assertReadsInDarkPurple(List<ITextComponent> tooltip)
    {
        assertEquals(1, tooltip.size());
        TranslationTextComponent line = (TranslationTextComponent) tooltip.get(0);
        assertTrue(line.key.startsWith("desc.bundleoftotems."));
        // Text that differs from the key shows a translation for it was loaded.
        assertNotEquals(line.key, line.getString());
        assertEquals(TextFormatting.DARK_PURPLE, line.style);
    }
}
