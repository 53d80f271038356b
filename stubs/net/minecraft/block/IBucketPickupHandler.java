// Stand-in, not Minecraft's own class.
package net.minecraft.block;

import net.minecraft.fluid.Fluids;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Takes a World and gives a Fluids constant; Minecraft's takes an IWorld and gives a Fluid.
 */
public interface IBucketPickupHandler {
    Fluids func_204508_a(World world, BlockPos pos, BlockState state);
}
