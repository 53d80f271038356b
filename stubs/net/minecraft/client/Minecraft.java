// Stand-in, not Minecraft's own class.
package net.minecraft.client;

import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.world.ClientWorld;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public final ClientWorld field_71441_e = new ClientWorld();
    public final ParticleManager field_71452_i = new ParticleManager(field_71441_e);
    public final GameRenderer field_71460_t = new GameRenderer();

    public static Minecraft func_71410_x() { return instance; }
    // one thread here: the task runs at once
    public void execute(Runnable task) { task.run(); }
}
