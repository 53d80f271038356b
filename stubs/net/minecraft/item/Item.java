// Stand-in, not Minecraft's own class.
package net.minecraft.item;

import java.awt.Color;
import java.util.List;
import java.util.Random;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class Item {
    protected static Random field_77697_d = new Random();
    public final ItemGroup group;
    public final Rarity rarity;
    public final int maxStackSize, maxDamage;

    /**
     * Copies only these four properties; the game's Item also takes food, container item and
     * others from Properties.
     */
    public Item(Properties properties) {
        group = properties.group;
        rarity = properties.rarity;
        maxStackSize = properties.maxStackSize;
        maxDamage = properties.maxDamage;
    }

    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) { return new ActionResult<>(ActionResultType.PASS, player.func_184586_b(hand)); }
    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand) { return ActionResultType.PASS; }
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {}
    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {}
    public boolean isDamaged(ItemStack stack) { return stack.getDamage() > 0; }
    // green when whole, red when nearly broken
    public int getRGBDurabilityForDisplay(ItemStack stack) { return Color.HSBtoRGB((1 - (float) stack.getDamage() / maxDamage) / 3, 1, 1); }

    public static class Properties {
        ItemGroup group;
        Rarity rarity = Rarity.COMMON;
        int maxStackSize = 64, maxDamage;

        public Properties func_200916_a(ItemGroup group) { this.group = group; return this; }
        public Properties func_208103_a(Rarity rarity) { this.rarity = rarity; return this; }

        public Properties func_200917_a(int size) {
            if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
            maxStackSize = size;
            return this;
        }

        public Properties func_200915_b(int damage) {
            if (maxDamage == 0) { maxDamage = damage; maxStackSize = 1; }
            return this;
        }
    }
}
