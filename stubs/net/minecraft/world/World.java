// Stand-in, not Minecraft's own class.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;

// blocks (air where unset), entities and the block ticks scheduled
public class World {
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, Integer> ticks = new HashMap<>();
    public final boolean field_72995_K = this instanceof ClientWorld;

    public BlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }
    /**
     * Always returns true and updates no neighbours; the game returns false when nothing changes.
     */
    public boolean func_175656_a(BlockPos pos, BlockState state) { blocks.put(new BlockPos(pos), state); return true; }
    public FluidState func_204610_c(BlockPos pos) { return new FluidState(func_180495_p(pos).func_185904_a().fluid); }
    public boolean func_217376_c(Entity entity) { return entities.add(entity); }
    public DifficultyInstance func_175649_E(BlockPos pos) { return new DifficultyInstance(); }
    public ITickList<Block> func_205220_G_() { return (pos, block, delay) -> ticks.put(new BlockPos(pos), delay); }

    /**
     * Unlike the game, which uses light levels, this only checks that no non-air block is set
     * higher in the same column.
     */
    public boolean func_226660_f_(BlockPos pos) {
        return blocks.entrySet().stream().noneMatch(e -> e.getKey().x == pos.x && e.getKey().z == pos.z && e.getKey().y > pos.y && !e.getValue().isAir(this, e.getKey()));
    }

    // true when no entity stands in that block
    public boolean func_226663_a_(BlockState state, BlockPos pos, ISelectionContext context) { return entities.stream().noneMatch(e -> e.func_233580_cy_().equals(pos)); }

    public void func_184134_a(double x, double y, double z, SoundEvents sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {}
    public void func_217384_a(PlayerEntity player, Entity entity, SoundEvents sound, SoundCategory category, float volume, float pitch) {}
}
