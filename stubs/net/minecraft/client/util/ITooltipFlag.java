// Stand-in, not Minecraft's own class.
package net.minecraft.client.util;

public interface ITooltipFlag {}
