/*
 * Base of the mod's tests, whose static block loads the mod before any subclass runs a test. The
 * one shared client collects particles and the item-activation animation across tests, so
 * clearClient empties both before each test. player and clientPlayer give each call a fresh world
 * with the totem in slot 0, and the assert methods define what a used, unused or animated totem
 * looks like.
 */
package valmeto.bot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.RegistryObject;

import valmeto.bot.util.TotemParticle;

// the mod loaded once, as the launcher loads it, and a player on either side of a single-player game
abstract class ModTest
{
    /**
     * Runs when the class first initializes, before client is read and before any test, so the
     * registries are filled when tests look items up.
     */
    static
    {
        ModLoader.load();
    }

    /**
     * A shared singleton: what it collects stays from test to test unless cleared.
     */
    static final Minecraft client = Minecraft.func_71410_x();

    /**
     * Without this, particles or an activation item left by an earlier test would break
     * assertAnimatedOnClient and assertUnused.
     */
    @BeforeEach
    void clearClient()
    {
        client.field_71452_i.particles.clear();
        client.field_71460_t.itemActivationItem = null;
    }

    // a player at (0.5, 64, 0.5) holding the totem in the main hand
    static ServerPlayerEntity player(RegistryObject<Item> totem)
    {
        return hold(new ServerPlayerEntity(), new ServerWorld(), totem);
    }

    // the same on the client's side of the game
    static PlayerEntity clientPlayer(RegistryObject<Item> totem)
    {
        return hold(new PlayerEntity(), new ClientWorld(), totem);
    }

    private static <P extends PlayerEntity> P hold(P player, World world, RegistryObject<Item> totem)
    {
        // The world is set before the player is positioned; the totem goes in inventory slot 0,
        // which the tests read back as the main hand.
        player.field_70170_p = world;
        player.func_70012_b(0.5, 64, 0.5, 0, 0);
        player.field_71071_by.field_70462_a.set(0, new ItemStack(totem.get()));
        return player;
    }

    static void assertUsed(PlayerEntity player, ItemStack totem, int cooldown)
    {
        // One use means the given cooldown in ticks on the item, damage 1 (so the stack started
        // fresh), a count of 1 for the item's stat, and the totem trigger fired with this item for
        // this player.
        Item item = totem.func_77973_b();
        assertEquals(cooldown, player.func_184811_cZ().cooldowns.get(item));
        assertEquals(1, totem.getDamage());
        assertEquals(1, player.stats.get(Stats.field_75929_E.func_199076_b(item)));
        assertSame(item, CriteriaTriggers.field_193130_A.triggered.get(player).func_77973_b());
    }

    static void assertAnimated(RegistryObject<Item> totem)
    {
        // The client shows this totem as activated, with at least one particle and every particle
        // a TotemParticle.
        assertSame(totem.get(), client.field_71460_t.itemActivationItem.func_77973_b());
        assertFalse(client.field_71452_i.particles.isEmpty());
        assertTrue(client.field_71452_i.particles.stream().allMatch(p -> p instanceof TotemParticle));
    }

    // a use on the server's side plays no animation, one on the client's side plays it
    static void assertAnimatedOnClient(RegistryObject<Item> totem, Consumer<PlayerEntity> use)
    {
        // Nothing may be showing before the client use, so any server-side use earlier in the test
        // must have left the client untouched.
        assertNull(client.field_71460_t.itemActivationItem);
        assertTrue(client.field_71452_i.particles.isEmpty());
        use.accept(clientPlayer(totem));
        assertAnimated(totem);
    }

    static void assertUnused(PlayerEntity player, ItemStack totem)
    {
        // Unused means no damage, no stats at all and no particles; the cooldown is left
        // unchecked, since some tests set one themselves.
        assertEquals(0, totem.getDamage());
        assertTrue(player.stats.isEmpty());
        assertTrue(client.field_71452_i.particles.isEmpty());
    }
}
