// Stand-in, not Minecraft's own class.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockState {
    private final Block block;
    private final Map<IntegerProperty, Integer> properties;

    public BlockState(Block block, Map<IntegerProperty, Integer> properties) { this.block = block; this.properties = properties; }

    public Block func_177230_c() { return block; }
    public Material func_185904_a() { return block.material; }
    public Integer func_177229_b(IntegerProperty property) { return properties.get(property); }
    /**
     * Always true in this stub, unlike Minecraft, which asks the block whether that position suits
     * it.
     */
    public boolean func_196955_c(World world, BlockPos pos) { return true; }
    public boolean isAir(World world, BlockPos pos) { return block.material == Material.AIR; }

    public BlockState with(IntegerProperty property, int value) {
        Map<IntegerProperty, Integer> changed = new HashMap<>(properties);
        changed.put(property, value);
        return new BlockState(block, changed);
    }
}
