// Stand-in, not Minecraft's own class.
package net.minecraft.item;

import java.util.function.Consumer;

import net.minecraft.entity.LivingEntity;

public class ItemStack {
    private final Item item;
    private int count = 1, damage;

    public ItemStack(Item item) { this.item = item; }

    public Item func_77973_b() { return count > 0 ? item : Items.AIR; }
    public boolean func_190926_b() { return func_77973_b() == Items.AIR; }
    public int getDamage() { return damage; }
    public void func_196085_b(int damage) { this.damage = damage; }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item);
        copy.count = count;
        copy.damage = damage;
        return copy;
    }

    // a stack that reaches its max damage breaks: it shrinks by one
    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
        // Unlike the game, this skips the server-side, creative-mode and enchantment checks, so
        // every point of damage lands.
        if (item.maxDamage > 0 && (damage += amount) >= item.maxDamage) {
            onBroken.accept(entity);
            count--;
            damage = 0;
        }
    }
}
