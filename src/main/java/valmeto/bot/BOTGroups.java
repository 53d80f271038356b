/*
 * Defines the mod's creative tab TOTEMS, whose icon comes from a supplier. The lambda delays
 * UNCHARGED_TOTEM.get() until the tab asks for its icon, which is after item registration has
 * filled that field.
 */
package valmeto.bot;

import java.util.function.Supplier;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public final class BOTGroups
{
    public static final ItemGroup TOTEMS = new BOTGroup(BOTMain.MODID, () -> new ItemStack(BOTMain.UNCHARGED_TOTEM.get()));

    public static final class BOTGroup extends ItemGroup
    {
        @Nonnull
        private final Supplier<ItemStack> iconSupplier;

        public BOTGroup(@Nonnull String name, @Nonnull Supplier<ItemStack> iconSupplier)
        {
            super(name);
            this.iconSupplier = iconSupplier;
        }

        @Nonnull
        @Override
        public ItemStack func_78016_d()
        {
            // A new stack is built each time the icon is requested.
            return iconSupplier.get();
        }
    }
}
