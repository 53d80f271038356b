// Stand-in, not Minecraft's own class.
package net.minecraft.item;

public enum Rarity { COMMON, UNCOMMON, RARE, EPIC }
