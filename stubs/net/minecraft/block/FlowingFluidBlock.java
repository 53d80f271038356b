// Stand-in, not Minecraft's own class.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FlowingFluidBlock extends Block implements IBucketPickupHandler {
    // 0 is a source, above it flowing
    public static final IntegerProperty field_176367_b = new IntegerProperty();

    public FlowingFluidBlock(Material material) {
        super(material);
        defaultState = defaultState.with(field_176367_b, 0);
    }

    /**
     * Unlike Minecraft's block, which gives back the fluid it was built with, this one gives the
     * fluid named by its material.
     */
    public Fluids func_204508_a(World world, BlockPos pos, BlockState state) {
        if (state.func_177229_b(field_176367_b) != 0) return Fluids.field_204541_a;
        world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        return material.fluid;
    }
}
