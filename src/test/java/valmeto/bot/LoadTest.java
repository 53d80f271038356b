/*
 * Checks what loading the mod registers: nine items with their rarity, stack size, maximum damage
 * and creative tab, plus the totem particle type, its factory and the tab's icon. It relies on
 * ModTest's static block having loaded the mod before the test runs.
 */
package valmeto.bot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ForgeRegistries;

import valmeto.bot.util.TotemParticle;

class LoadTest extends ModTest
{
    @Test
    void registersTheItemsTheParticleAndTheTab()
    {
        // Nine: the essence, the uncharged totem and the seven totems listed below.
        assertEquals(9, ForgeRegistries.ITEMS.entries.size());
        assertEquals(Rarity.EPIC, ForgeRegistries.ITEMS.getValue("bundleoftotems:essence").rarity);
        assertEquals(Rarity.COMMON, ForgeRegistries.ITEMS.getValue("bundleoftotems:uncharged_totem").rarity);
        String[] totems = { "taming", "diving", "leaping", "repairing", "freezing", "purifying", "sealing" };
        // Maximum damage by index in totems; with one point per use, as assertUsed checks, taming
        // lasts 10 uses and sealing 30.
        int[] damage = { 10, 5, 20, 5, 20, 5, 30 };
        for (int i = 0; i < totems.length; i++) {
            Item totem = ForgeRegistries.ITEMS.getValue("bundleoftotems:totem_of_" + totems[i]);
            assertEquals(1, totem.maxStackSize);
            assertEquals(Rarity.UNCOMMON, totem.rarity);
            assertEquals(damage[i], totem.maxDamage, totems[i]);
            assertSame(BOTGroups.TOTEMS, totem.group);
        }
        assertSame(BOTMain.totem, ForgeRegistries.PARTICLE_TYPES.getValue("bundleoftotems:totem"));
        // The tab's icon stack holds the uncharged totem.
        assertSame(BOTMain.UNCHARGED_TOTEM.get(), BOTGroups.TOTEMS.func_78016_d().func_77973_b());
        // Making a particle of the registered type at (0, 64, 0) goes through its registered
        // factory and must give a TotemParticle.
        assertTrue(client.field_71452_i.func_199280_a(BOTMain.TOTEM.get(), 0, 64, 0, 0, 0, 0) instanceof TotemParticle);
    }
}
