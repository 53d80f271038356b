// Stand-in, not Minecraft's own class.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

// starts the game as far as loading the mods, then prints what they registered
public class Main {
    /**
     * The arguments are ignored and no window opens; Minecraft's Main parses options from them and
     * starts the client.
     */
    public static void main(String[] args) {
        ModLoader.load().forEach(mod -> System.out.println("mod " + mod.getClass().getName()));
        ForgeRegistries.ITEMS.entries.forEach((id, item) -> System.out.printf("item %s: %s, stack size %d, max damage %d, %s%n", id, item.getClass().getName(), item.maxStackSize, item.maxDamage, item.rarity));
        ForgeRegistries.PARTICLE_TYPES.entries.forEach((id, type) -> System.out.printf("particle %s: factory %s%n", id, Minecraft.func_71410_x().field_71452_i.factories.get(type).getClass().getName()));
        ForgeRegistries.ITEMS.entries.values().stream().map(item -> item.group).distinct().forEach(tab -> System.out.printf("creative tab %s: icon %s%n", tab.label, ForgeRegistries.ITEMS.getKey(tab.func_78016_d().func_77973_b())));
    }
}
