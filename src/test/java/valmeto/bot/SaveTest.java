/*
 * Tests the totems that answer game events instead of a use: diving on drowning damage, leaping on
 * a long fall and repairing on a broken tool. Each test posts a Forge event for a player holding
 * the totem, then checks both the player's state and how the event was changed, such as damage cut
 * to 0.01. The last test posts events that fall just outside each case and expects nothing spent.
 */
package valmeto.bot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;

// the Forge bus's events, handled by the BOTEvents that BOTMain registers
class SaveTest extends ModTest
{
    /**
     * A plain item the tests break, built here since none of the registered items is a tool.
     */
    private static final Item pickaxe = new Item(new Item.Properties().func_200915_b(50));

    @Test
    void divingRefillsTheAirOfADrowningPlayer()
    {
        ServerPlayerEntity player = player(BOTMain.TOTEM_OF_DIVING);
        // Air at 0 and drowning damage of 2.
        player.func_70050_g(0);
        LivingDamageEvent event = new LivingDamageEvent(player, DamageSource.field_76369_e, 2);
        MinecraftForge.EVENT_BUS.post(event);
        // Air comes back to 300, and the damage is cut to 0.01 rather than cancelled.
        assertEquals(300, player.air);
        assertEquals(0.01f, event.getAmount());
        assertUsed(player, player.func_184586_b(Hand.MAIN_HAND), 100);
        assertAnimated(BOTMain.TOTEM_OF_DIVING);

        // its last use breaks it
        ServerPlayerEntity last = player(BOTMain.TOTEM_OF_DIVING);
        // Damage 4 against the diving totem's maximum of 5 from LoadTest, so this one use reaches
        // 5 and leaves the held stack empty.
        last.func_184586_b(Hand.MAIN_HAND).func_196085_b(4);
        MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(last, DamageSource.field_76369_e, 2));
        assertTrue(last.func_184586_b(Hand.MAIN_HAND).func_190926_b());
    }

    @Test
    void leapingBouncesAFallingPlayer()
    {
        ServerPlayerEntity player = player(BOTMain.TOTEM_OF_LEAPING);
        // Falling at speed 2 downward, over a distance of 30.
        player.func_213293_j(0, -2, 0);
        LivingFallEvent event = new LivingFallEvent(player, 30, 1);
        MinecraftForge.EVENT_BUS.post(event);
        // back up as fast as it fell
        assertEquals(2, player.func_213322_ci().field_72448_b);
        // A 200-tick effect, and fall damage scaled to 0.01.
        assertEquals(200, player.effects.get(Effects.field_204839_B).duration);
        assertEquals(0.01f, event.getDamageMultiplier());
        // Leaping's cooldown is 200 ticks, twice the others'.
        assertUsed(player, player.func_184586_b(Hand.MAIN_HAND), 200);
        assertAnimatedOnClient(BOTMain.TOTEM_OF_LEAPING, local -> MinecraftForge.EVENT_BUS.post(new LivingFallEvent(local, 30, 1)));
    }

    @Test
    void repairingGivesBackABrokenTool()
    {
        ServerPlayerEntity player = player(BOTMain.TOTEM_OF_REPAIRING);
        // The tool sits at damage 49, and the event reports it broken in the main hand.
        ItemStack tool = new ItemStack(pickaxe);
        tool.func_196085_b(49);
        MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(player, tool, Hand.MAIN_HAND));
        // The restored tool lands in slot 1, since slot 0 holds the totem, and comes back
        // undamaged.
        ItemStack repaired = player.field_71071_by.field_70462_a.get(1);
        assertSame(pickaxe, repaired.func_77973_b());
        assertEquals(0, repaired.getDamage());
        assertUsed(player, player.func_184586_b(Hand.MAIN_HAND), 100);
        assertAnimated(BOTMain.TOTEM_OF_REPAIRING);
    }

    @Test
    void nothingHappensOutsideTheirCases()
    {
        ServerPlayerEntity burning = player(BOTMain.TOTEM_OF_DIVING);
        burning.func_70050_g(0);
        // Fire damage is not drowning: air stays 0 and the damage stays 2.
        LivingDamageEvent fire = new LivingDamageEvent(burning, new DamageSource("inFire"), 2);
        MinecraftForge.EVENT_BUS.post(fire);
        assertEquals(0, burning.air);
        assertEquals(2, fire.getAmount());
        assertUnused(burning, burning.func_184586_b(Hand.MAIN_HAND));

        ServerPlayerEntity jumping = player(BOTMain.TOTEM_OF_LEAPING);
        // A fall of 23, against the 30 that triggered leaping, leaves the multiplier at 1.
        LivingFallEvent shortFall = new LivingFallEvent(jumping, 23, 1);
        MinecraftForge.EVENT_BUS.post(shortFall);
        assertEquals(1, shortFall.getDamageMultiplier());
        assertUnused(jumping, jumping.func_184586_b(Hand.MAIN_HAND));

        ServerPlayerEntity digging = player(BOTMain.TOTEM_OF_REPAIRING);
        ItemStack damaged = new ItemStack(pickaxe);
        damaged.func_196085_b(49);
        // Two breaks that must not repair: an undamaged stack, then the damaged one with a null
        // hand; slot 1 stays empty after both.
        MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(digging, new ItemStack(pickaxe), Hand.MAIN_HAND));
        MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(digging, damaged, null));
        assertTrue(digging.field_71071_by.field_70462_a.get(1).func_190926_b());
        assertUnused(digging, digging.func_184586_b(Hand.MAIN_HAND));

        ServerPlayerEntity waiting = player(BOTMain.TOTEM_OF_DIVING);
        // A 40-tick cooldown on diving blocks the refill even for a drowning player.
        waiting.func_184811_cZ().func_185145_a(BOTMain.TOTEM_OF_DIVING.get(), 40);
        waiting.func_70050_g(0);
        MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(waiting, DamageSource.field_76369_e, 2));
        assertEquals(0, waiting.air);
        assertUnused(waiting, waiting.func_184586_b(Hand.MAIN_HAND));
    }
}
