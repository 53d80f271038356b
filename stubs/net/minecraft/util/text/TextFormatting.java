// Stand-in, not Minecraft's own class.
package net.minecraft.util.text;

public enum TextFormatting { DARK_PURPLE }
