// Stand-in, not Minecraft's own class.
package net.minecraft.client.particle;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.google.gson.Gson;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleManager {
    public final Map<ParticleType<?>, IParticleFactory<?>> factories = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();
    private final ClientWorld world;
    private final Random rand = new Random();

    public ParticleManager(ClientWorld world) { this.world = world; }

    // the sprites are listed in assets/<namespace>/particles/<path>.json of the registered type
    @SuppressWarnings("unchecked")
    public <T extends IParticleData> void func_215234_a(ParticleType<T> type, IParticleMetaFactory<T> metaFactory) {
        String[] id = ForgeRegistries.PARTICLE_TYPES.getKey(type).split(":");
        InputStream json = ParticleManager.class.getClassLoader().getResourceAsStream("assets/" + id[0] + "/particles/" + id[1] + ".json");
        if (json == null) throw new IllegalStateException("Missing texture list for particle " + id[0] + ":" + id[1]);
        List<String> sprites = (List<String>) new Gson().fromJson(new InputStreamReader(json, StandardCharsets.UTF_8), Map.class).get("textures");
        // Sprites are given by name at index age times the last index over maxAge, so with three
        // names, age 5 of 10 picks index 1; Minecraft hands back the stitched sprite itself.
        factories.put(type, metaFactory.create((age, maxAge) -> sprites.get(age * (sprites.size() - 1) / maxAge)));
    }

    // a burst of the particles the emitter would make over its lifetime
    public void func_199281_a(Entity entity, IParticleData data, int lifetime) {
        // Minecraft adds one emitter particle that spawns these over the following ticks; here
        // every one is made at once, 48 calls for the default lifetime of 3.
        for (int i = 0; i < lifetime * 16; i++) {
            double dx = rand.nextFloat() * 2 - 1, dy = rand.nextFloat() * 2 - 1, dz = rand.nextFloat() * 2 - 1;
            func_199280_a(data, entity.func_226277_ct_() + dx / 4, entity.func_226278_cu_() + 1 + dy / 2, entity.func_226281_cx_() + dz / 4, dx, dy + 0.2, dz);
        }
    }

    public void func_199282_a(Entity entity, IParticleData data) { func_199281_a(entity, data, 3); }

    // made by the type's factory; a type with none makes no particle
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Particle func_199280_a(IParticleData data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        IParticleFactory factory = factories.get(data.getType());
        Particle particle = factory == null ? null : factory.func_199234_a(data, world, x, y, z, xSpeed, ySpeed, zSpeed);
        // The particle joins the list at once; Minecraft queues new particles and moves them into
        // its live set on its next tick.
        if (particle != null) particles.add(particle);
        return particle;
    }

    public interface IParticleMetaFactory<T extends IParticleData> {
        IParticleFactory<T> create(IAnimatedSprite sprites);
    }
}
