// Stand-in, not Minecraft's own class.
package net.minecraft.inventory;

public enum EquipmentSlotType { MAINHAND }
