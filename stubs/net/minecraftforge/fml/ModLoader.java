// Stand-in, not Forge's own class.
package net.minecraftforge.fml;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.Gson;

import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

// finds the mods by their META-INF/mods.toml, constructs them and posts the loading events
public class ModLoader {
    @SuppressWarnings("unchecked")
    public static List<Object> load() {
        List<Object> mods = new ArrayList<>();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                Path root = Paths.get(toml.toURI()).getParent().getParent();
                List<Class<?>> classes = new ArrayList<>();
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                        String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                        classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                    }
                }
                for (Class<?> modClass : classes) {
                    Mod mod = modClass.getAnnotation(Mod.class);
                    if (mod == null) continue;
                    IEventBus modBus = FMLJavaModLoadingContext.begin().getModEventBus();
                    for (Class<?> c : classes) {
                        Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                        // Registers each matching subscriber whatever sides it names, whereas
                        // Forge skips subscribers not meant for the running side.
                        if (subscriber != null && subscriber.modid().equals(mod.value())) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                    }
                    mods.add(modClass.getConstructor().newInstance());
                    modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
                    modBus.post(new RegistryEvent.Register<>(ForgeRegistries.PARTICLE_TYPES));
                    modBus.post(new ParticleFactoryRegisterEvent());
                    modBus.post(new FMLCommonSetupEvent());
                    // Posted on every run here, while Forge sends this event only on the client.
                    modBus.post(new FMLClientSetupEvent());
                    InputStream lang = loader.getResourceAsStream("assets/" + mod.value() + "/lang/en_us.json");
                    if (lang != null) TranslationTextComponent.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(lang, StandardCharsets.UTF_8), Map.class));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Failed to load the mods", e);
        }
        return mods;
    }
}
