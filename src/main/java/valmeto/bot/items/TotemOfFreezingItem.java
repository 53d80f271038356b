/*
 * Item for the freezing totem, which the player uses directly rather than through an event. Using
 * it from either hand calls useTotem unless the item is on cooldown. useTotem damages the held
 * totem, sets a 100-tick cooldown and records the use on the server. It then calls
 * transformBlocks, which puts out fire, freezes water surfaces and turns lava surfaces to
 * cobblestone within 6 blocks. The block changes run on whichever side calls useTotem, while
 * playAnimation runs only on the client.
 */
package valmeto.bot.items;

import java.awt.Color;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;

import valmeto.bot.BOTMain;

public class TotemOfFreezingItem extends Item
{

    public TotemOfFreezingItem(Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        final ItemStack itemstack = playerIn.func_184586_b(handIn);

        // While the item is on cooldown the use does nothing, but the same result wrapping the
        // held stack is still returned.
        if (!playerIn.func_184811_cZ().func_185141_a(itemstack.func_77973_b())) {
            this.useTotem(playerIn);
        }
        return ActionResult.func_226248_a_(itemstack);
    }

    public void useTotem(PlayerEntity playerIn) {
        ItemStack itemstack = null;

        for(Hand hand : Hand.values()) {
            ItemStack itemstack1 = playerIn.func_184586_b(hand);
            if (itemstack1.func_77973_b() == this) {
                // As in the diving totem, the first hand holding this item is copied before it
                // takes 1 damage, and the copy feeds the stat and the trigger.
                itemstack = itemstack1.func_77946_l();
                playerIn.func_184811_cZ().func_185145_a(this, 100);
                itemstack1.func_222118_a(1, playerIn, (entity) -> {entity.func_213361_c(EquipmentSlotType.MAINHAND);});
                break;
            }
        }

        if (itemstack != null) {
            if (playerIn instanceof ServerPlayerEntity) {
                ServerPlayerEntity serverplayerentity = (ServerPlayerEntity) playerIn;
                serverplayerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
                CriteriaTriggers.field_193130_A.func_193187_a(serverplayerentity, itemstack);
            }

            // transformBlocks runs on both the client and the server copy of the world.
            // field_72995_K is set only on the client copy, so sounds and particles are attempted
            // only there.
            this.transformBlocks(playerIn.field_70170_p, playerIn);
            if (playerIn.field_70170_p.field_72995_K) {
                DistExecutor.runWhenOn(Dist.CLIENT, () -> ()->this.playAnimation(playerIn));
            }
        }
    }

    // puts out fire, freezes water into frosted ice and turns lava into cobblestone around the player
    private void transformBlocks(World worldIn, PlayerEntity playerIn) {
        // Scans the cube from 6 below to 6 above the player's block position on each axis, which
        // is 13 by 13 by 13 or 2197 positions. It keeps those that func_218137_a places within 6
        // of the player's exact position, which gives a rough sphere.
        float range = 6.0F;
        BlockPos.Mutable mutablePos = new BlockPos.Mutable();
        BlockPos playerPos = playerIn.func_233580_cy_();

        for (BlockPos blockPos : BlockPos.func_218278_a(playerPos.func_177963_a(-range, -range, -range), playerPos.func_177963_a(range, range, range))) {
            if (blockPos.func_218137_a(playerIn.func_213303_ch(), range)) {
                // mutablePos is reused as the position one block up. Water or lava is changed only
                // when air sits directly above it, so in a pool three blocks deep only the top
                // layer changes.
                mutablePos.func_189532_c(blockPos.func_177958_n(), blockPos.func_177956_o() + 1, blockPos.func_177952_p());
                BlockState aboveState = worldIn.func_180495_p(mutablePos);
                // Fire is tested first and has no air-above condition. In all three cases the
                // change is made only if func_196955_c and func_226663_a_ both accept a block
                // state at that position; for fire, that state is the fire state itself.
                if (worldIn.func_180495_p(blockPos).func_177230_c() == Blocks.field_150480_ab) {
                    if (Blocks.field_150480_ab.func_176223_P().func_196955_c(worldIn, blockPos) && worldIn.func_226663_a_(Blocks.field_150480_ab.func_176223_P(), blockPos, ISelectionContext.func_216377_a())) {
                        worldIn.func_175656_a(blockPos, Blocks.field_150350_a.func_176223_P());
                    }
                } else if (aboveState.isAir(worldIn, mutablePos) && worldIn.func_180495_p(blockPos).func_185904_a() == Material.field_151586_h && worldIn.func_180495_p(blockPos).func_177230_c() == Blocks.field_150355_j && worldIn.func_180495_p(blockPos).func_177229_b(FlowingFluidBlock.field_176367_b) >= 0) {
                    if (Blocks.field_185778_de.func_176223_P().func_196955_c(worldIn, blockPos) && worldIn.func_226663_a_(Blocks.field_185778_de.func_176223_P(), blockPos, ISelectionContext.func_216377_a())) {
                        worldIn.func_175656_a(blockPos, Blocks.field_185778_de.func_176223_P());
                        // The new frosted ice gets a scheduled tick after a random delay of 60 to
                        // 120 ticks, both ends included, drawn from the player's random source.
                        worldIn.func_205220_G_().func_205360_a(blockPos, Blocks.field_185778_de, MathHelper.func_76136_a(playerIn.func_70681_au(), 60, 120));
                    }
                } else if (aboveState.isAir(worldIn, mutablePos) && worldIn.func_180495_p(blockPos).func_185904_a() == Material.field_151587_i && worldIn.func_180495_p(blockPos).func_177230_c() == Blocks.field_150353_l && worldIn.func_180495_p(blockPos).func_177229_b(FlowingFluidBlock.field_176367_b) >= 0) {
                    if (Blocks.field_150347_e.func_176223_P().func_196955_c(worldIn, blockPos) && worldIn.func_226663_a_(Blocks.field_150347_e.func_176223_P(), blockPos, ISelectionContext.func_216377_a())) {
                        // Lava that meets the same surface rule becomes cobblestone, with no
                        // scheduled tick.
                        worldIn.func_175656_a(blockPos, Blocks.field_150347_e.func_176223_P());
                    }
                }
            }
        }
    }

    public void playAnimation(PlayerEntity playerIn)
    {
        Minecraft client = Minecraft.func_71410_x();
        client.field_71441_e.func_217384_a(playerIn,playerIn,SoundEvents.field_187925_gy,playerIn.func_184176_by(),2.0F, 0.66F);
        client.field_71441_e.func_217384_a(playerIn,playerIn,SoundEvents.field_191263_gW,playerIn.func_184176_by(),0.66F, 1.0F);
        // After two sounds played from the player, emits 30 particles of a vanilla type and 30 of
        // the mod's TOTEM particles, then passes a new stack of this item to the game renderer.
        client.field_71452_i.func_199281_a(playerIn, ParticleTypes.field_197613_f, 30);
        client.field_71452_i.func_199281_a(playerIn, BOTMain.TOTEM.get(), 30);
        client.field_71460_t.func_190565_a(new ItemStack(this));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
    {
        tooltip.add(new TranslationTextComponent("desc.bundleoftotems.totemfreezing").func_240699_a_(TextFormatting.DARK_PURPLE));
    }

    @Override
    public int getRGBDurabilityForDisplay(ItemStack item)
    {
        // Colour of the durability bar, the same magenta as the diving totem's.
        return Color.MAGENTA.getRGB();
    }

}
