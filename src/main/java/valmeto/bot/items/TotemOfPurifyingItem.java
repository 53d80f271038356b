/*
 * Turns a living mob into a new entity of another type, chosen by the target's class: witches,
 * zombie villagers and illagers become villagers, piglins become pigs, zombie and skeleton horses
 * become horses, strays and wither skeletons become skeletons, and husks and drowned become
 * zombies. func_111207_a builds the replacement at the target's coordinates, copies the name data,
 * hands it to func_217376_c, calls func_70106_y on the target, gives the result an effect of 200
 * and then calls useTotem. useTotem spends one held totem, updates stats and the advancement
 * trigger for a server player, may add a lightning bolt at the target's block, and on the client
 * runs playAnimation.
 */
package valmeto.bot.items;

import java.awt.Color;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.AbstractIllagerEntity;
import net.minecraft.entity.monster.DrownedEntity;
import net.minecraft.entity.monster.HuskEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.StrayEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.monster.ZombieVillagerEntity;
import net.minecraft.entity.monster.piglin.PiglinEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.entity.passive.horse.SkeletonHorseEntity;
import net.minecraft.entity.passive.horse.ZombieHorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;

import valmeto.bot.BOTMain;

public class TotemOfPurifyingItem extends Item {

	public TotemOfPurifyingItem(Properties properties) {
		super(properties);
	}
	
	// Replaces the target with its purified counterpart, keeping position, rotation and custom name
	@SuppressWarnings("deprecation")
	public ActionResultType func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) {
		// A target that passes these three checks but matches no branch below still gets SUCCESS
		// with nothing changed, while failing any check returns FAIL.
		if (target.func_70089_S() && !(target instanceof PlayerEntity) && !playerIn.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
			// Every branch repeats the same steps with a different result type, so a change to
			// one, such as the effect length, must be copied to all five to keep conversions
			// alike.
			if (target instanceof WitchEntity || target instanceof ZombieVillagerEntity || target instanceof AbstractIllagerEntity) {			
				// func_200721_a yields a new entity typed as the variable, here VillagerEntity,
				// for the target's world; it only reaches func_217376_c after position and name
				// are copied.
				VillagerEntity resultEntity = EntityType.field_200756_av.func_200721_a(target.field_70170_p);
				
				resultEntity.func_70012_b(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(),
	            target.field_70177_z, target.field_70125_A);	
				if (target.func_70613_aW()) {
					// SpawnReason.CONVERSION is passed with two null trailing arguments; the cast
					// to IServerWorld relies on the target's world being one whenever
					// func_70613_aW is true.
					resultEntity.func_213386_a((IServerWorld)target.field_70170_p, target.field_70170_p.func_175649_E(resultEntity.func_233580_cy_()), SpawnReason.CONVERSION, null, null);
				}	
				// When func_145818_k_ is false the name values are not copied and the result keeps
				// its own defaults.
				if (target.func_145818_k_()) {
					resultEntity.func_200203_b(target.func_200201_e());
					resultEntity.func_174805_g(target.func_174833_aM());
				}	
				target.field_70170_p.func_217376_c(resultEntity);
				// func_70106_y runs only after the new entity is added, and the effect then goes
				// to the result, with duration 200 and amplifier 0 from the three-argument
				// EffectInstance constructor.
				target.func_70106_y();	
				resultEntity.func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 0));	
				// useTotem runs after the swap, so its lightning position and client particles
				// read coordinates from the old target object, not from resultEntity.
				this.useTotem(playerIn, target);	
			} else if (target instanceof PiglinEntity) {
				PigEntity resultEntity = EntityType.field_200784_X.func_200721_a(target.field_70170_p);
				
				resultEntity.func_70012_b(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(),
	            target.field_70177_z, target.field_70125_A);			
				if (target.func_70613_aW()) {
					resultEntity.func_213386_a((IServerWorld)target.field_70170_p, target.field_70170_p.func_175649_E(resultEntity.func_233580_cy_()), SpawnReason.CONVERSION, null, null);
				}	
				if (target.func_145818_k_()) {
					resultEntity.func_200203_b(target.func_200201_e());
					resultEntity.func_174805_g(target.func_174833_aM());
				}	
				target.field_70170_p.func_217376_c(resultEntity);
				target.func_70106_y();	
				resultEntity.func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 0));	
				this.useTotem(playerIn, target);		
			} else if (target instanceof ZombieHorseEntity || target instanceof SkeletonHorseEntity) {
				HorseEntity resultEntity = EntityType.field_200762_B.func_200721_a(target.field_70170_p);
				
				resultEntity.func_70012_b(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(),
	            target.field_70177_z, target.field_70125_A);			
				if (target.func_70613_aW()) {
					resultEntity.func_213386_a((IServerWorld)target.field_70170_p, target.field_70170_p.func_175649_E(resultEntity.func_233580_cy_()), SpawnReason.CONVERSION, null, null);
				}	
				if (target.func_145818_k_()) {
					resultEntity.func_200203_b(target.func_200201_e());
					resultEntity.func_174805_g(target.func_174833_aM());
				}	
				target.field_70170_p.func_217376_c(resultEntity);
				target.func_70106_y();	
				resultEntity.func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 0));	
				this.useTotem(playerIn, target);		
			} else if (target instanceof StrayEntity || target instanceof WitherSkeletonEntity) {
				SkeletonEntity resultEntity = EntityType.field_200741_ag.func_200721_a(target.field_70170_p);
				
				resultEntity.func_70012_b(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(),
	            target.field_70177_z, target.field_70125_A);			
				if (target.func_70613_aW()) {
					resultEntity.func_213386_a((IServerWorld)target.field_70170_p, target.field_70170_p.func_175649_E(resultEntity.func_233580_cy_()), SpawnReason.CONVERSION, null, null);
				}	
				if (target.func_145818_k_()) {
					resultEntity.func_200203_b(target.func_200201_e());
					resultEntity.func_174805_g(target.func_174833_aM());
				}	
				target.field_70170_p.func_217376_c(resultEntity);
				target.func_70106_y();	
				resultEntity.func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 0));	
				this.useTotem(playerIn, target);
			} else if (target instanceof HuskEntity || target instanceof DrownedEntity) {
				ZombieEntity resultEntity = EntityType.field_200725_aD.func_200721_a(target.field_70170_p);
				
				resultEntity.func_70012_b(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(),
	            target.field_70177_z, target.field_70125_A);			
				if (target.func_70613_aW()) {
					resultEntity.func_213386_a((IServerWorld)target.field_70170_p, target.field_70170_p.func_175649_E(resultEntity.func_233580_cy_()), SpawnReason.CONVERSION, null, null);
				}	
				if (target.func_145818_k_()) {
					resultEntity.func_200203_b(target.func_200201_e());
					resultEntity.func_174805_g(target.func_174833_aM());
				}	
				target.field_70170_p.func_217376_c(resultEntity);
				target.func_70106_y();	
				resultEntity.func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 0));	
				this.useTotem(playerIn, target);
			}
			// For example a cow passes all three checks, matches no branch and returns SUCCESS
			// without being converted or any totem spent.
			return ActionResultType.SUCCESS;
		} else {
			return ActionResultType.FAIL;
		}
	}
	
	/**
	 * Takes the first hand, in Hand.values() order, whose stack item is this instance and passes
	 * 100 to func_185145_a, half the 200 used by the leaping totem; if no hand holds it the rest
	 * of the method is skipped.
	 */
	public void useTotem(PlayerEntity playerIn, LivingEntity target) {
		ItemStack itemstack = null;
		for (Hand hand : Hand.values()) {
            ItemStack itemstack1 = playerIn.func_184586_b(hand);

            if (itemstack1.func_77973_b() == this) {
            	// Copied before func_222118_a is called on the original, so the trigger gets the
            	// stack as found.
            	itemstack = itemstack1.func_77946_l();
            	playerIn.func_184811_cZ().func_185145_a(this, 100);
            	itemstack1.func_222118_a(1, playerIn, (user) -> {
            		user.func_213361_c(EquipmentSlotType.MAINHAND);
            	 });
               
            	break;
            }
		}
		if (itemstack != null) {
	        if (playerIn instanceof ServerPlayerEntity) {
				ServerPlayerEntity serverplayerentity = (ServerPlayerEntity)playerIn;
				serverplayerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
				CriteriaTriggers.field_193130_A.func_193187_a(serverplayerentity, itemstack);
			}
			// A bolt is only made when the target's world is a ServerWorld and func_226660_f_ is
			// true for its BlockPos, so on the client this block never runs.
			if (target.field_70170_p instanceof ServerWorld) {
			    BlockPos blockpos = target.func_233580_cy_();
	            if (target.field_70170_p.func_226660_f_(blockpos)) {
	               LightningBoltEntity lightningboltentity = EntityType.field_200728_aG.func_200721_a(target.field_70170_p);
	               lightningboltentity.func_233576_c_(Vector3d.func_237492_c_(blockpos));
	               lightningboltentity.func_233623_a_(true);
	               target.field_70170_p.func_217376_c(lightningboltentity);
	            }
			}
			// Requires field_72995_K of the player's world and the CLIENT distribution; the nested
			// supplier keeps client-only code from being loaded on a dedicated server.
			if (playerIn.field_70170_p.field_72995_K) {
				DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> {this.playAnimation(playerIn, target);});
			}
		}	
	}
	
	/**
	 * The sound call uses the player, while the particles and the BOTMain.TOTEM call are placed on
	 * the target.
	 */
	public void playAnimation(PlayerEntity playerIn, LivingEntity target) {
		Minecraft client = Minecraft.func_71410_x();	
		client.field_71441_e.func_217384_a(playerIn, playerIn, SoundEvents.field_191263_gW, playerIn.func_184176_by(), 0.66F, 1.0F);			
		// Two loops of 8 spawn 64 particles. Each offset is nextDouble() from field_77697_d
		// divided by a factor and given a random sign: on x and z dividing by 0.7 gives up to
		// about 1.43 either way, and vertically the base 1.25 plus or minus up to 1.0 spans 0.25
		// to 2.25 above the value from func_226278_cu_. The last three arguments are fixed at 0.0,
		// 0.05 and 0.0.
		for (int part1 = 0; part1 < 8; part1++) {
			for (int part2 = 0; part2 < 8; part2++) {
				client.field_71452_i.func_199280_a(ParticleTypes.field_218417_ae, target.func_226277_ct_() + (field_77697_d.nextDouble() / 0.7D) * (field_77697_d.nextBoolean() ? 1 : -1), target.func_226278_cu_() + 1.25 + (field_77697_d.nextDouble() / 1.0D) * (field_77697_d.nextBoolean() ? 1 : -1), target.func_226281_cx_() + (field_77697_d.nextDouble() / 0.7D) * (field_77697_d.nextBoolean() ? 1 : -1), 0.0D, 0.05D, 0.0D);	
			}
		}	
		// Passes 30 here, against 200 in the leaping totem.
		client.field_71452_i.func_199281_a(target, BOTMain.TOTEM.get(), 30);
		client.field_71460_t.func_190565_a(new ItemStack(this));
	}
	
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// Adds one translated line under the totempurifying key, coloured DARK_PURPLE.
		tooltip.add((new TranslationTextComponent("desc.bundleoftotems.totempurifying")).func_240699_a_(TextFormatting.DARK_PURPLE));
	}

	@Override
	public int getRGBDurabilityForDisplay(ItemStack item) {
		// Always magenta, whatever the stack's damage.
		return Color.MAGENTA.getRGB();
	}
}
