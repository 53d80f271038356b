/*
 * Each inventory tick for a player, the item scans nearby blocks for redstone diodes, wire,
 * torches and rails. From each one it runs a breadth-first flood through neighbouring fluid blocks
 * that carry either FluidTags tag, replacing them with the default state of Blocks.field_150347_e.
 * canTransform both replaces the blocks and reports whether any were replaced. When it returns
 * true, useTotem takes a point from the first matching stack in the inventory, records a stat and
 * criterion on the server, and plays effects on the client. The func_185141_a check in
 * func_77663_a and the func_185145_a call with 100 in useTotem go through the same func_184811_cZ
 * object, and that check gates whether a scan runs at all.
 */
package valmeto.bot.items;

import com.google.common.collect.Lists;

import java.awt.Color;
import java.util.List;
import java.util.Queue;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.IBucketPickupHandler;
import net.minecraft.block.RailBlock;
import net.minecraft.block.RedstoneDiodeBlock;
import net.minecraft.block.RedstoneWireBlock;
import net.minecraft.block.TorchBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Tuple;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;

import valmeto.bot.BOTMain;

public class TotemOfSealingItem extends Item {
	public TotemOfSealingItem(Properties properties) {
		super(properties);
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		// The checks short-circuit in order, so the costly scan in canTransform runs only for a
		// player whose func_185141_a check on this item is false.
		if (entityIn instanceof PlayerEntity && !((PlayerEntity)entityIn).func_184811_cZ().func_185141_a(this) && canTransform(worldIn, (PlayerEntity)entityIn)) {
			useTotem((PlayerEntity)entityIn);
		}
	}
	
	public void useTotem(PlayerEntity playerIn) {
		ItemStack usedStack = null;
		// Only the main inventory list field_70462_a is searched, and the first non-empty stack of
		// this item wins. usedStack is set to func_77946_l of that stack before func_222118_a is
		// called, and a non-null usedStack is what tells the code below that a stack was found.
		for (ItemStack stack : playerIn.field_71071_by.field_70462_a) {
			if (!stack.func_190926_b() && stack.func_77973_b() == this) {
				usedStack = stack.func_77946_l();
				playerIn.func_184811_cZ().func_185145_a(this, 100);
				stack.func_222118_a(1, playerIn, living -> {living.func_213361_c(EquipmentSlotType.MAINHAND);});
				break;
			}
		}
		
		if (usedStack != null) {
			if (playerIn instanceof ServerPlayerEntity) {
				ServerPlayerEntity serverPlayer = (ServerPlayerEntity)playerIn;
				serverPlayer.func_71029_a(Stats.field_75929_E.func_199076_b(this));
				CriteriaTriggers.field_193130_A.func_193187_a(serverPlayer, usedStack);
			}
			
			// playAnimation uses client-only classes, so it runs only when field_72995_K is true,
			// and DistExecutor further limits it to the physical client.
			if (playerIn.field_70170_p.field_72995_K) {
				DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> playAnimation(playerIn));
			}
		}
	}

	public boolean canTransform(World worldIn, PlayerEntity playerIn) {
		float range = 16.0F;
		
		int blockAmount = 0;
		BlockPos playerPos = playerIn.func_233580_cy_();
		for (BlockPos originBlock : BlockPos.func_218278_a(playerPos.func_177963_a(-range, -range, -range), playerPos.func_177963_a(range, range, range))) {
			if (originBlock.func_218137_a(playerIn.func_213303_ch(), range)) {
				if (worldIn.func_180495_p(originBlock).func_177230_c() instanceof RedstoneDiodeBlock ||
					worldIn.func_180495_p(originBlock).func_177230_c() instanceof RedstoneWireBlock ||
					worldIn.func_180495_p(originBlock).func_177230_c() instanceof TorchBlock ||
					worldIn.func_180495_p(originBlock).func_177230_c() instanceof RailBlock) {
					
					// Each queue entry pairs a position with its step count from the origin block.
					// Neighbours are enqueued only while distance is below 8, so an entry at
					// distance 8 still replaces its neighbours but adds none, and replaced blocks
					// can lie up to 9 steps from the origin.
					Queue<Tuple<BlockPos, Integer>> queue = Lists.newLinkedList();
					queue.add(new Tuple<>(originBlock, 0));
					while (!queue.isEmpty()) {
						Tuple<BlockPos, Integer> entry = queue.poll();
						BlockPos pos = entry.func_76341_a();
						int distance = entry.func_76340_b();
						for (Direction direction : Direction.values()) {
							BlockPos neighbor = pos.func_177972_a(direction);
							BlockState state = worldIn.func_180495_p(neighbor);
							FluidState fluidState = worldIn.func_204610_c(neighbor);
							Material material = state.func_185904_a();
							// Only the first matching branch applies. A fluid block goes through
							// func_204508_a, or is a FlowingFluidBlock, or has one of the two
							// listed materials. A matching neighbour that fits none of these is
							// left alone and not enqueued.
							if (fluidState.func_206884_a(FluidTags.field_206959_a) || fluidState.func_206884_a(FluidTags.field_206960_b)) {
								if (state.func_177230_c() instanceof IBucketPickupHandler && ((IBucketPickupHandler) state.func_177230_c()).func_204508_a(worldIn, neighbor, state) != Fluids.field_204541_a) {
									worldIn.func_175656_a(neighbor, Blocks.field_150347_e.func_176223_P());
									blockAmount++;
									if (distance < 8) queue.add(new Tuple<>(neighbor, distance + 1));
								} else if (state.func_177230_c() instanceof FlowingFluidBlock) {
									worldIn.func_175656_a(neighbor, Blocks.field_150347_e.func_176223_P());
									blockAmount++;
									if (distance < 8) queue.add(new Tuple<>(neighbor, distance + 1));
								} else if (material == Material.field_203243_f || material == Material.field_204868_h) {
									worldIn.func_175656_a(neighbor, Blocks.field_150347_e.func_176223_P());
									blockAmount++;
									if (distance < 8) queue.add(new Tuple<>(neighbor, distance + 1));
								}
							}
						}
						// The count is checked after each whole entry, so it can pass 100 by up to
						// six. It only ends this origin's flood and is never reset, so once past
						// 100, every later origin handles just its first queue entry.
						if (blockAmount > 100) break;
					}
				}
			}
		}
	
		// A true result means at least one block was replaced during this call.
		return blockAmount > 0;
	}
	
	public void playAnimation(PlayerEntity playerIn) {
		Minecraft client = Minecraft.func_71410_x();
		client.field_71441_e.func_217384_a(playerIn, playerIn, SoundEvents.field_187541_bC, playerIn.func_184176_by(), 2.0F, 1.0F);
		client.field_71441_e.func_217384_a(playerIn, playerIn, SoundEvents.field_191263_gW, playerIn.func_184176_by(), 0.66F, 1.0F);
		// Spawns the BOTMain.TOTEM particle type on the player with 30 as the count argument.
		client.field_71452_i.func_199281_a(playerIn, BOTMain.TOTEM.get(), 30);
		client.field_71460_t.func_190565_a(new ItemStack(this));
	}

	@OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    	tooltip.add(new TranslationTextComponent("desc.bundleoftotems.totemsealing").func_240699_a_(TextFormatting.DARK_PURPLE));
    }
    
	/**
	 * Every stack reports magenta, whatever its damage.
	 */
	public int getRGBDurabilityForDisplay(ItemStack item) {
    	return Color.MAGENTA.getRGB();
    }
}
