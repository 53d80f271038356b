package valmeto.bot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.RegistryObject;

import valmeto.bot.util.TotemParticle;

// the mod loaded once, as the launcher loads it, and a player in a server world
abstract class ModTest
{
    static
    {
        ModLoader.load();
    }

    static final Minecraft client = Minecraft.func_71410_x();

    @BeforeEach
    void clearClient()
    {
        client.field_71452_i.particles.clear();
        client.field_71460_t.itemActivationItem = null;
    }

    // a player at (0.5, 64, 0.5) holding the totem in the main hand
    static ServerPlayerEntity player(RegistryObject<Item> totem)
    {
        ServerPlayerEntity player = new ServerPlayerEntity();
        player.field_70170_p = new ServerWorld();
        player.func_70012_b(0.5, 64, 0.5, 0, 0);
        player.field_71071_by.field_70462_a.set(0, new ItemStack(totem.get()));
        return player;
    }

    static void assertUsed(PlayerEntity player, ItemStack totem, int cooldown)
    {
        Item item = totem.func_77973_b();
        assertEquals(cooldown, player.func_184811_cZ().cooldowns.get(item));
        assertEquals(1, totem.getDamage());
        assertEquals(1, player.stats.get(Stats.field_75929_E.func_199076_b(item)));
        assertSame(item, CriteriaTriggers.field_193130_A.triggered.get(player).func_77973_b());
        assertSame(item, client.field_71460_t.itemActivationItem.func_77973_b());
        assertFalse(client.field_71452_i.particles.isEmpty());
        assertTrue(client.field_71452_i.particles.stream().allMatch(p -> p instanceof TotemParticle));
    }

    static void assertUnused(PlayerEntity player, ItemStack totem)
    {
        assertEquals(0, totem.getDamage());
        assertTrue(player.stats.isEmpty());
        assertTrue(client.field_71452_i.particles.isEmpty());
    }
}
