/*
 * Tests the block-changing totems: freezing, used from the hand, changes fire and fluids around
 * the player, and sealing, acting while held, hardens fluids beside redstone. Each test builds a
 * server player holding the totem through ModTest, lays out blocks in that player's world with
 * put, runs the totem and reads blocks back with at. Success goes through ModTest's assertUsed and
 * assertAnimatedOnClient, and refusal through assertUnused, so these tests share ModTest's meaning
 * of a spent totem.
 */
package valmeto.bot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.RedstoneWireBlock;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class BlocksTest extends ModTest
{
    /**
     * Sets the block's default state at (x, y, z); for the stub's fluid blocks that state is a
     * source, level 0.
     */
    private static void put(World world, Block block, int x, int y, int z)
    {
        world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
    }

    /**
     * Gives the block whose state sits at (x, y, z), so tests compare blocks by identity with
     * assertSame.
     */
    private static Block at(World world, int x, int y, int z)
    {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    @Test
    void freezingPutsOutFireAndHardensFluidsWithinSixBlocks()
    {
        ServerPlayerEntity player = player(BOTMain.TOTEM_OF_FREEZING);
        World world = player.field_70170_p;
        // Each kind goes at distance 5, which must change, and at 6, which must not, measured from
        // the player's block (0, 64, 0): fire along +x, water along +z and lava along -x.
        for (int d : new int[] { 5, 6 }) {
            put(world, Blocks.field_150480_ab, d, 64, 0);
            put(world, Blocks.field_150355_j, 0, 64, d);
            put(world, Blocks.field_150353_l, -d, 64, 0);
        }
        // Two waters under the player: the one at y 63 has open air over it, the rock at y 75
        // being eleven blocks higher, while the one at y 61 has rock directly on top at y 62.
        put(world, Blocks.field_150355_j, 0, 63, 0);
        put(world, Blocks.field_150347_e, 0, 75, 0);
        put(world, Blocks.field_150355_j, 0, 61, 0);
        put(world, Blocks.field_150347_e, 0, 62, 0);

        // The same held stack object must come back in the result, not a new one.
        ActionResult<ItemStack> result = BOTMain.TOTEM_OF_FREEZING.get().func_77659_a(world, player, Hand.MAIN_HAND);
        assertEquals(ActionResultType.SUCCESS, result.type);
        assertSame(player.func_184586_b(Hand.MAIN_HAND), result.result);
        // At distance 5 the fire becomes air, the water becomes the ice block and the lava becomes
        // the rock block.
        assertSame(Blocks.field_150350_a, at(world, 5, 64, 0));
        assertSame(Blocks.field_185778_de, at(world, 0, 64, 5));
        // The ice gets a scheduled tick between 60 and 120 ticks ahead, read from the stub world's
        // map of scheduled ticks by position.
        int delay = world.ticks.get(new BlockPos(0, 64, 5));
        assertTrue(delay >= 60 && delay <= 120);
        assertSame(Blocks.field_150347_e, at(world, -5, 64, 0));
        // At distance 6 none of the three is touched.
        assertSame(Blocks.field_150480_ab, at(world, 6, 64, 0));
        assertSame(Blocks.field_150355_j, at(world, 0, 64, 6));
        assertSame(Blocks.field_150353_l, at(world, -6, 64, 0));
        // only a block right above water keeps it from freezing
        assertSame(Blocks.field_185778_de, at(world, 0, 63, 0));
        assertSame(Blocks.field_150355_j, at(world, 0, 61, 0));
        // One use costs one point of damage and starts a 100-tick cooldown.
        assertUsed(player, player.func_184586_b(Hand.MAIN_HAND), 100);
        // The same use by a client player must show the activation animation and totem particles,
        // which the server-side use above left untouched.
        assertAnimatedOnClient(BOTMain.TOTEM_OF_FREEZING, local -> BOTMain.TOTEM_OF_FREEZING.get().func_77659_a(local.field_70170_p, local, Hand.MAIN_HAND));

        // Straight after, with the cooldown still running, a second use leaves new fire at
        // distance 5 in place.
        put(world, Blocks.field_150480_ab, 5, 64, 0);
        BOTMain.TOTEM_OF_FREEZING.get().func_77659_a(world, player, Hand.MAIN_HAND);
        assertSame(Blocks.field_150480_ab, at(world, 5, 64, 0));
    }

    @Test
    void sealingTurnsFluidsBesideRedstoneToCobblestone()
    {
        ServerPlayerEntity player = player(BOTMain.TOTEM_OF_SEALING);
        World world = player.field_70170_p;
        ItemStack totem = player.func_184586_b(Hand.MAIN_HAND);
        // Redstone wire at (3, 64, 0), a water source beside it at x 4, and lava at level 3, a
        // flowing block, right above the wire.
        put(world, new RedstoneWireBlock(), 3, 64, 0);
        put(world, Blocks.field_150355_j, 4, 64, 0);
        world.func_175656_a(new BlockPos(3, 65, 0), Blocks.field_150353_l.func_176223_P().with(FlowingFluidBlock.field_176367_b, 3));

        // No use by the player here: the sealing runs from the item's method taking the stack,
        // world, holder, slot 0 and true.
        totem.func_77973_b().func_77663_a(totem, world, player, 0, true);
        assertSame(Blocks.field_150347_e, at(world, 4, 64, 0));
        // A flowing block, level 3, hardens as well as a source.
        assertSame(Blocks.field_150347_e, at(world, 3, 65, 0));
        assertUsed(player, totem, 100);
        // The client player stands in a fresh ClientWorld, so the wire and water are laid out
        // again there before the call.
        assertAnimatedOnClient(BOTMain.TOTEM_OF_SEALING, local -> {
            put(local.field_70170_p, new RedstoneWireBlock(), 3, 64, 0);
            put(local.field_70170_p, Blocks.field_150355_j, 4, 64, 0);
            totem.func_77973_b().func_77663_a(local.func_184586_b(Hand.MAIN_HAND), local.field_70170_p, local, 0, true);
        });
    }

    @Test
    void sealingNeedsRedstoneNearAndNoCooldown()
    {
        ServerPlayerEntity player = player(BOTMain.TOTEM_OF_SEALING);
        World world = player.field_70170_p;
        ItemStack totem = player.func_184586_b(Hand.MAIN_HAND);
        // Water alone, with no redstone anywhere in the world: nothing may be spent.
        put(world, Blocks.field_150355_j, 4, 64, 0);
        totem.func_77973_b().func_77663_a(totem, world, player, 0, true);
        assertUnused(player, totem);

        put(world, new RedstoneWireBlock(), 3, 64, 0);
        // Redstone is now present, but a 40-tick cooldown set on the item first keeps the water as
        // it is and the totem unspent.
        player.func_184811_cZ().func_185145_a(totem.func_77973_b(), 40);
        totem.func_77973_b().func_77663_a(totem, world, player, 0, true);
        assertSame(Blocks.field_150355_j, at(world, 4, 64, 0));
        assertUnused(player, totem);
    }
}
