/*
 * Hooks Forge game events for the totems: it adds a tooltip line to the vanilla item
 * Items.field_190929_cY and turns three kinds of harm to a player into totem triggers. Each
 * trigger finds a matching totem and skips it while its item is on cooldown. Otherwise it calls
 * the totem's useTotem and then softens or undoes the harm. BOTMain registers an instance of this
 * class on the Forge bus, so the handlers are instance methods.
 */
package valmeto.bot;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import valmeto.bot.items.TotemOfDivingItem;
import valmeto.bot.items.TotemOfLeapingItem;
import valmeto.bot.items.TotemOfRepairingItem;

@Mod.EventBusSubscriber(modid = BOTMain.MODID)
public class BOTEvents
{
    @SubscribeEvent
    public void addVanillaTooltip(ItemTooltipEvent event)
    {
        if(event.getItemStack().func_77973_b() == Items.field_190929_cY)
        {
            // The translation key is built from MODID, and the line is coloured DARK_PURPLE like
            // the totems' own tooltips.
            event.getToolTip().add(new TranslationTextComponent("desc."+BOTMain.MODID+".totemundying").func_240699_a_(TextFormatting.DARK_PURPLE));
        }
    }

    @SubscribeEvent
    public void saveFromDrowning(LivingDamageEvent event)
    {
        // Only the source DamageSource.field_76369_e, compared by identity, is handled, and only
        // when the victim is a player.
        if(event.getSource() == DamageSource.field_76369_e && event.getEntityLiving() instanceof PlayerEntity)
        {
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();

            for (Hand hand : Hand.values()) {

                ItemStack itemstack = player.func_184586_b(hand);
                if(!itemstack.func_190926_b() && itemstack.func_77973_b() instanceof TotemOfDivingItem){
                    // Once useTotem puts the item on cooldown, a second diving totem in the other
                    // hand fails this check, so one hit uses at most one totem.
                    if(!player.func_184811_cZ().func_185141_a(itemstack.func_77973_b()))
                    {
                        ((TotemOfDivingItem) itemstack.func_77973_b()).useTotem(player);
                        // The damage is cut to 0.01 rather than cancelled, so the event still goes
                        // ahead with almost no health lost.
                        event.setAmount(0.01f);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void saveBrokenItem(PlayerDestroyItemEvent event)
    {
        if(event.getHand() != null) {
            // Only an original stack whose own item reports it as damaged qualifies.
            if (event.getOriginal().func_77973_b().isDamaged(event.getOriginal())) {
                for (ItemStack stack : event.getPlayer().field_71071_by.field_70462_a) {
                    if (!stack.func_190926_b() && stack.func_77973_b() instanceof TotemOfRepairingItem) {
                        if (!event.getPlayer().func_184811_cZ().func_185141_a(stack.func_77973_b())) {
                            // The copy gets func_196085_b(0) and goes back into the inventory
                            // through func_70441_a. The scan covers every stack in field_70462_a,
                            // not only the hands.
                            ItemStack item = event.getOriginal().func_77946_l();
                            item.func_196085_b(0);
                            ((TotemOfRepairingItem) stack.func_77973_b()).useTotem(event.getPlayer());
                            event.getPlayer().field_71071_by.func_70441_a(item);
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void saveFromFall(LivingFallEvent event) {

        // A distance of 23.4 is ignored, while 23.5 or more triggers a held leaping totem. HIGHEST
        // priority lets this run before lower-priority fall handlers.
        if (event.getDistance() >= 23.5f && event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();

            for (Hand hand : Hand.values()) {

                ItemStack itemstack = player.func_184586_b(hand);
                if (!itemstack.func_190926_b() && itemstack.func_77973_b() instanceof TotemOfLeapingItem) {
                    if (!player.func_184811_cZ().func_185141_a(itemstack.func_77973_b())) {
                        Vector3d vec3d = player.func_213322_ci();
                        // Only downward speed is mirrored: a vertical speed of -1.2 becomes +1.2,
                        // so the player bounces, and the other two components are kept.
                        if (vec3d.field_72448_b < 0) {
                            player.func_213293_j(vec3d.field_72450_a, -vec3d.field_72448_b, vec3d.field_72449_c);
                        }
                        ((TotemOfLeapingItem) itemstack.func_77973_b()).useTotem(player);
                        // The fall still happens, but its damage multiplier drops to 0.01.
                        event.setDamageMultiplier(0.01f);
                    }
                }
            }
        }
    }

}
