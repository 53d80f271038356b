// Stand-in, not Forge's own class.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus = new EventBus();

    /**
     * Null here before any begin().
     */
    public static FMLJavaModLoadingContext get() { return current; }
    public IEventBus getModEventBus() { return modEventBus; }

    // the loader gives each mod a context of its own before constructing it
    public static FMLJavaModLoadingContext begin() { return current = new FMLJavaModLoadingContext(); }
}
