/*
 * The item is used on a living, non-player mob. If the mob is an untamed TameableEntity or
 * AbstractHorseEntity, the player is applied through the mob's own calls and its flag is set to
 * true. useTotem then spends the item from whichever hand holds it, records a stat and criterion
 * on the server, and plays sound and particles around the target on the client. The func_185141_a
 * check at the start and the func_185145_a call with 100 in useTotem go through the same
 * func_184811_cZ object, so they gate repeated uses.
 */
package valmeto.bot.items;

import java.awt.Color;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.passive.horse.AbstractHorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;

import valmeto.bot.BOTMain;

public class TotemOfTamingItem extends Item {
	public TotemOfTamingItem(Properties properties) {
		super(properties);
	}

	@Override
	public ActionResultType func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) {
		// SUCCESS comes back whenever this gate passes, even if the target fits neither branch or
		// is already tamed. In that case nothing is changed and no totem is spent.
		if (target.func_70089_S() && !(target instanceof PlayerEntity) && !playerIn.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
			if (target instanceof TameableEntity && !((TameableEntity)target).func_70909_n()) {
				((TameableEntity)target).func_193101_c(playerIn);
				((TameableEntity)target).func_70903_f(true);
				// The target is changed before the totem is spent, so the effects in useTotem
				// happen after the new state is set.
				useTotem(playerIn, target);
			} else if (target instanceof AbstractHorseEntity && !((AbstractHorseEntity)target).func_110248_bS()) {
				((AbstractHorseEntity)target).func_110263_g(playerIn);
				((AbstractHorseEntity)target).func_110234_j(true);
				useTotem(playerIn, target);
			}
			
			return ActionResultType.SUCCESS;
		}
		
		// FAIL covers dead targets, players, and a true func_185141_a check on this item.
		return ActionResultType.FAIL;
	}
	
	public void useTotem(PlayerEntity playerIn, LivingEntity target) {
		ItemStack usedStack = null;
		// Hand.values() lists the main hand before the off hand, so if both hold this item the
		// main-hand stack is used. The callback passed to func_222118_a always names MAINHAND,
		// whichever hand matched.
		for (Hand hand : Hand.values()) {
			ItemStack stack = playerIn.func_184586_b(hand);
			if (stack.func_77973_b() == this) {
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

			// Effects play only when field_72995_K is true, and DistExecutor keeps the client-only
			// playAnimation to the physical client.
			if (playerIn.field_70170_p.field_72995_K) {
				DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> playAnimation(playerIn, target));
			}
		}
	}
	
	public void playAnimation(PlayerEntity playerIn, LivingEntity target) {
		Minecraft client = Minecraft.func_71410_x();
		client.field_71441_e.func_217384_a(playerIn, playerIn, SoundEvents.field_191263_gW, playerIn.func_184176_by(), 0.66F, 1.0F);
		// Both particle calls centre on the target, not the player, while the sound is still
		// played at the player.
		client.field_71452_i.func_199282_a(target, ParticleTypes.field_197633_z);
		client.field_71452_i.func_199281_a(target, BOTMain.TOTEM.get(), 30);
		client.field_71460_t.func_190565_a(new ItemStack(this));
	}

	@OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    	tooltip.add(new TranslationTextComponent("desc.bundleoftotems.totemtaming").func_240699_a_(TextFormatting.DARK_PURPLE));
    }
    
	/**
	 * Every stack reports magenta, whatever its damage.
	 */
	public int getRGBDurabilityForDisplay(ItemStack item) {
    	return Color.MAGENTA.getRGB();
    }
}
