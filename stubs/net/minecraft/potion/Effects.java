// Stand-in, not Minecraft's own class.
package net.minecraft.potion;

public enum Effects { field_204839_B, field_76431_k }
