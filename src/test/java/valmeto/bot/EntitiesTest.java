/*
 * Tests the totems used on a creature: purifying replaces a mob with a different entity, and
 * taming makes an animal or horse belong to the player. The helper use puts the target in the
 * player's world at a fixed spot, spawns it there, and calls the totem's item method with the held
 * stack, player, target and main hand, returning its ActionResultType. made then looks through
 * that same world for what the totem spawned. Each test gets fresh players and worlds from ModTest
 * and checks spending through assertUsed, assertUnused and assertAnimatedOnClient.
 */
package valmeto.bot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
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
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.entity.passive.horse.SkeletonHorseEntity;
import net.minecraft.entity.passive.horse.ZombieHorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.fml.RegistryObject;

class EntitiesTest extends ModTest
{
    private static ActionResultType use(RegistryObject<Item> totem, PlayerEntity player, LivingEntity target)
    {
        // The target joins the player's world before it is placed and spawned, so what the totem
        // leaves beside it lands in the same world that made searches.
        target.field_70170_p = player.field_70170_p;
        // Position (3.5, 64, 2.5), yaw 90 and pitch 10; the purified form is checked for the same
        // x and yaw.
        target.func_70012_b(3.5, 64, 2.5, 90, 10);
        player.field_70170_p.func_217376_c(target);
        return totem.get().func_111207_a(player.func_184586_b(Hand.MAIN_HAND), player, target, Hand.MAIN_HAND);
    }

    private static Entity made(ServerPlayerEntity player, Class<?> type)
    {
        // Compares exact classes, so a target whose class only extends the asked one is not taken
        // for the new form; gives the first match or null.
        return player.field_70170_p.entities.stream().filter(e -> e.getClass() == type).findFirst().orElse(null);
    }

    @Test
    void purifyingTurnsEachMobIntoItsPurifiedForm()
    {
        ServerPlayerEntity player = player(BOTMain.TOTEM_OF_PURIFYING);
        // The name and the flag set next must both carry over to the villager.
        WitchEntity witch = new WitchEntity();
        witch.func_200203_b(new TranslationTextComponent("Hilda"));
        witch.func_174805_g(true);
        assertEquals(ActionResultType.SUCCESS, use(BOTMain.TOTEM_OF_PURIFYING, player, witch));
        VillagerEntity villager = (VillagerEntity) made(player, VillagerEntity.class);
        assertFalse(witch.func_70089_S());
        // The very same name component object moves across, not a copy.
        assertSame(witch.func_200201_e(), villager.func_200201_e());
        assertTrue(villager.func_174833_aM());
        assertEquals(3.5, villager.func_226277_ct_());
        assertEquals(90, villager.field_70177_z);
        // A 200-tick effect, read from the stub LivingEntity's map of active effects.
        assertEquals(200, ((LivingEntity) villager).effects.get(Effects.field_76431_k).duration);
        // An effect-only lightning bolt marks the spot at the target's block, (3, 64, 2), from
        // flooring 3.5 and 2.5.
        LightningBoltEntity bolt = (LightningBoltEntity) made(player, LightningBoltEntity.class);
        assertTrue(bolt.effectOnly);
        assertEquals(new BlockPos(3, 64, 2), bolt.func_233580_cy_());
        assertUsed(player, player.func_184586_b(Hand.MAIN_HAND), 100);
        assertAnimatedOnClient(BOTMain.TOTEM_OF_PURIFYING, local -> use(BOTMain.TOTEM_OF_PURIFYING, local, new WitchEntity()));

        // Each pair is a mob and the exact class it must become.
        Object[][] forms = { { new ZombieVillagerEntity(), VillagerEntity.class }, { new AbstractIllagerEntity() {}, VillagerEntity.class },
                { new PiglinEntity(), PigEntity.class }, { new ZombieHorseEntity(), HorseEntity.class }, { new SkeletonHorseEntity(), HorseEntity.class },
                { new StrayEntity(), SkeletonEntity.class }, { new WitherSkeletonEntity(), SkeletonEntity.class },
                { new HuskEntity(), ZombieEntity.class }, { new DrownedEntity(), ZombieEntity.class } };
        for (Object[] form : forms) {
            // A fresh player, and so a fresh world, for each pair, so made cannot find a form left
            // by an earlier pair and no cooldown carries over.
            ServerPlayerEntity purifier = player(BOTMain.TOTEM_OF_PURIFYING);
            use(BOTMain.TOTEM_OF_PURIFYING, purifier, (LivingEntity) form[0]);
            assertFalse(((LivingEntity) form[0]).func_70089_S());
            // The expected class doubles as the failure message, naming the pair that failed.
            assertTrue(made(purifier, (Class<?>) form[1]) instanceof LivingEntity, form[1].toString());
        }
    }

    @Test
    void purifyingLeavesWhatItCannotPurify()
    {
        ServerPlayerEntity player = player(BOTMain.TOTEM_OF_PURIFYING);
        ZombieEntity zombie = new ZombieEntity();
        // A plain zombie has no form listed: the use still reports SUCCESS, yet the zombie lives
        // and the totem is not spent.
        assertEquals(ActionResultType.SUCCESS, use(BOTMain.TOTEM_OF_PURIFYING, player, zombie));
        assertTrue(zombie.func_70089_S());
        assertUnused(player, player.func_184586_b(Hand.MAIN_HAND));
        // Another player as the target is refused with FAIL.
        assertEquals(ActionResultType.FAIL, use(BOTMain.TOTEM_OF_PURIFYING, player, new ServerPlayerEntity()));

        ServerPlayerEntity roofed = player(BOTMain.TOTEM_OF_PURIFYING);
        // Rock at (3, 70, 2) stands over the target's block, and then no lightning bolt may
        // appear.
        roofed.field_70170_p.func_175656_a(new BlockPos(3, 70, 2), Blocks.field_150347_e.func_176223_P());
        use(BOTMain.TOTEM_OF_PURIFYING, roofed, new WitchEntity());
        assertEquals(null, made(roofed, LightningBoltEntity.class));
    }

    @Test
    void tamingTamesAnimalsAndHorses()
    {
        ServerPlayerEntity player = player(BOTMain.TOTEM_OF_TAMING);
        // An anonymous subclass, since the test needs some concrete tameable animal.
        TameableEntity cat = new TameableEntity() {};
        assertEquals(ActionResultType.SUCCESS, use(BOTMain.TOTEM_OF_TAMING, player, cat));
        assertTrue(cat.func_70909_n());
        assertSame(player, cat.owner);
        assertUsed(player, player.func_184586_b(Hand.MAIN_HAND), 100);
        assertAnimatedOnClient(BOTMain.TOTEM_OF_TAMING, local -> use(BOTMain.TOTEM_OF_TAMING, local, new TameableEntity() {}));

        // A horse is checked through its own tamed flag and owner field rather than through
        // TameableEntity's.
        ServerPlayerEntity rider = player(BOTMain.TOTEM_OF_TAMING);
        HorseEntity horse = new HorseEntity();
        use(BOTMain.TOTEM_OF_TAMING, rider, horse);
        assertTrue(horse.func_110248_bS());
        assertSame(rider, horse.owner);

        TameableEntity dog = new TameableEntity() {};
        // The first player's totem is still on the 100-tick cooldown from taming the cat, so the
        // dog is refused with FAIL and stays untamed.
        assertEquals(ActionResultType.FAIL, use(BOTMain.TOTEM_OF_TAMING, player, dog));
        assertFalse(dog.func_70909_n());
    }
}
