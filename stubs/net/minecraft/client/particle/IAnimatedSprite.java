// Stand-in, not Minecraft's own class.
package net.minecraft.client.particle;

public interface IAnimatedSprite {
    // the sprite's name
    String func_217591_a(int age, int maxAge);
}
