/*
 * Entry point of the mod. The constructor hooks two deferred registers, one for items and one for
 * particle types, onto the mod event bus, and registers a BOTEvents instance on the Forge bus. The
 * static fields declare what those registers create: two plain items, seven totems and the totem
 * particle type. On the client, the class is also subscribed to the mod bus, so
 * registerParticleFactory can bind that particle to its factory.
 */
package valmeto.bot;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import valmeto.bot.items.TotemOfDivingItem;
import valmeto.bot.items.TotemOfFreezingItem;
import valmeto.bot.items.TotemOfLeapingItem;
import valmeto.bot.items.TotemOfPurifyingItem;
import valmeto.bot.items.TotemOfRepairingItem;
import valmeto.bot.items.TotemOfSealingItem;
import valmeto.bot.items.TotemOfTamingItem;
import valmeto.bot.util.TotemParticle;

@Mod(BOTMain.MODID)
@Mod.EventBusSubscriber(modid = BOTMain.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BOTMain
{
    public static final String MODID = "bundleoftotems";
    public static final Logger LOGGER = LogManager.getLogger();

    public BOTMain() {

        final IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // ITEMS and PARTICLES are static, so they already exist when the constructor runs.
        // Registering them on the mod bus is what makes their suppliers run during registry events
        // and fills the RegistryObject fields below.
        ITEMS.register(modEventBus);
        PARTICLES.register(modEventBus);
        MinecraftForge.EVENT_BUS.register(new BOTEvents());

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::clientSetup);
    }

    private void commonSetup(FMLCommonSetupEvent event)
    {
    }

    private void clientSetup(FMLClientSetupEvent event)
    {
    }

    //ITEMS & PARTICLES

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, MODID);

    /**
     * Static fields initialise top to bottom, so ITEMS and PARTICLES must stay declared above
     * these register calls. The lambdas themselves run only later, when Forge fires the matching
     * registry event.
     */
    public static final RegistryObject<Item> ESSENCE = ITEMS.register("essence", () -> new Item(new Item.Properties().func_200916_a(BOTGroups.TOTEMS).func_208103_a(Rarity.EPIC)));
    public static final RegistryObject<Item> UNCHARGED_TOTEM = ITEMS.register("uncharged_totem", () -> new Item(new Item.Properties().func_200916_a(BOTGroups.TOTEMS)));
    /**
     * Every totem uses the same properties chain: 1 passed to func_200917_a, the TOTEMS group,
     * UNCOMMON rarity, and a per-totem value for func_200915_b (10 here, 5, 20 or 30 for the
     * others).
     */
    public static final RegistryObject<Item> TOTEM_OF_TAMING = ITEMS.register("totem_of_taming", () -> new TotemOfTamingItem(new Item.Properties().func_200917_a(1).func_200916_a(BOTGroups.TOTEMS).func_208103_a(Rarity.UNCOMMON).func_200915_b(10)));
    public static final RegistryObject<Item> TOTEM_OF_DIVING = ITEMS.register("totem_of_diving", () -> new TotemOfDivingItem(new Item.Properties().func_200917_a(1).func_200916_a(BOTGroups.TOTEMS).func_208103_a(Rarity.UNCOMMON).func_200915_b(5)));
    public static final RegistryObject<Item> TOTEM_OF_LEAPING = ITEMS.register("totem_of_leaping", () -> new TotemOfLeapingItem(new Item.Properties().func_200917_a(1).func_200916_a(BOTGroups.TOTEMS).func_208103_a(Rarity.UNCOMMON).func_200915_b(20)));
    public static final RegistryObject<Item> TOTEM_OF_REPAIRING = ITEMS.register("totem_of_repairing", () -> new TotemOfRepairingItem(new Item.Properties().func_200917_a(1).func_200916_a(BOTGroups.TOTEMS).func_208103_a(Rarity.UNCOMMON).func_200915_b(5)));
    public static final RegistryObject<Item> TOTEM_OF_FREEZING = ITEMS.register("totem_of_freezing", () -> new TotemOfFreezingItem(new Item.Properties().func_200917_a(1).func_200916_a(BOTGroups.TOTEMS).func_208103_a(Rarity.UNCOMMON).func_200915_b(20)));
    public static final RegistryObject<Item> TOTEM_OF_PURIFYING = ITEMS.register("totem_of_purifying", () -> new TotemOfPurifyingItem(new Item.Properties().func_200917_a(1).func_200916_a(BOTGroups.TOTEMS).func_208103_a(Rarity.UNCOMMON).func_200915_b(5)));
    public static final RegistryObject<Item> TOTEM_OF_SEALING = ITEMS.register("totem_of_sealing", () -> new TotemOfSealingItem(new Item.Properties().func_200917_a(1).func_200916_a(BOTGroups.TOTEMS).func_208103_a(Rarity.UNCOMMON).func_200915_b(30)));

    /**
     * One shared BasicParticleType instance is both returned by the registry supplier and handed
     * to the particle manager in registerParticleFactory. This ties the factory to the exact
     * object that was registered, and items reach it through TOTEM.get().
     */
    public static final BasicParticleType totem = new BasicParticleType(false);
    public static final RegistryObject<BasicParticleType> TOTEM = PARTICLES.register("totem", () -> totem);

    @SubscribeEvent
    public static void registerParticleFactory(final ParticleFactoryRegisterEvent event) {
        // Runs only on the client, because the class-level subscriber is limited to Dist.CLIENT on
        // the mod bus. TotemParticle.Factory::new is given as the factory for the totem particle.
        Minecraft.func_71410_x().field_71452_i.func_215234_a(totem, TotemParticle.Factory::new);
    }

}
