// Stand-in, not Minecraft's own class.
package net.minecraft.client.world;

import net.minecraft.world.World;

public class ClientWorld extends World {}
