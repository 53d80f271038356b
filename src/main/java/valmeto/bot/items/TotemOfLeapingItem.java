/*
 * Defines a totem item whose useTotem spends one of these totems from the player's hands and then
 * applies its effects, so callers must invoke it for a player expected to hold the item. Once a
 * held totem is found, a copy of its stack feeds the stats and advancement trigger for a server
 * player, an EffectInstance of length 200 is added, and on the client playAnimation is run through
 * DistExecutor.
 */
package valmeto.bot.items;

import java.awt.Color;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.stats.Stats;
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

public class TotemOfLeapingItem extends Item {
	
	public TotemOfLeapingItem(Properties properties) {
		super(properties);
	}
	
	public void useTotem(PlayerEntity playerIn) {
		ItemStack itemstack = null;
		for (Hand hand : Hand.values()) {
            ItemStack itemstack1 = playerIn.func_184586_b(hand);

            if (itemstack1.func_77973_b() == this) {
            	// The copy is taken before func_222118_a is called on the original, so the trigger
            	// below gets the stack as it was found.
            	itemstack = itemstack1.func_77946_l();
            	playerIn.func_184811_cZ().func_185145_a(this, 200);
            	itemstack1.func_222118_a(1, playerIn, (user) -> {
            		user.func_213361_c(EquipmentSlotType.MAINHAND);
            	 });
               
            	break;
            }
		}
		// When neither hand holds this item, itemstack stays null and the method does nothing at
		// all.
		if (itemstack != null) {
	        if (playerIn instanceof ServerPlayerEntity) {
				ServerPlayerEntity serverplayerentity = (ServerPlayerEntity)playerIn;
				serverplayerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
				CriteriaTriggers.field_193130_A.func_193187_a(serverplayerentity, itemstack);
			}
			// The constructor arguments are duration 200 and amplifier 0, then ambient false and
			// showParticles false.
			playerIn.func_195064_c(new EffectInstance(Effects.field_204839_B, 200, 0, false, false));
			if (playerIn.field_70170_p.field_72995_K) {
				// This runs only when field_72995_K of the player's world is true and the
				// distribution is CLIENT; the nested supplier keeps the client-only code in
				// playAnimation from being loaded on a dedicated server.
				DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> {this.playAnimation(playerIn);});
			}
		}
	}	
	
	/**
	 * Reads Minecraft client fields directly, so it may only run in the client distribution, which
	 * useTotem arranges.
	 */
	public void playAnimation(PlayerEntity playerIn) {
		Minecraft client = Minecraft.func_71410_x();
		client.field_71441_e.func_217384_a(playerIn, playerIn, SoundEvents.field_203273_io, playerIn.func_184176_by(), 2.0F, 1.0F);			
		client.field_71441_e.func_217384_a(playerIn, playerIn, SoundEvents.field_191263_gW, playerIn.func_184176_by(), 0.66F, 1.0F);			
		client.field_71452_i.func_199281_a(playerIn, BOTMain.TOTEM.get(), 200);
		client.field_71460_t.func_190565_a(new ItemStack(this));	
	}	
	
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add((new TranslationTextComponent("desc.bundleoftotems.totemleaping")).func_240699_a_(TextFormatting.DARK_PURPLE));
	}

	/**
	 * Always magenta, whatever the stack's damage.
	 */
	@Override
	public int getRGBDurabilityForDisplay(ItemStack item) {
		return Color.MAGENTA.getRGB();
	}

}
