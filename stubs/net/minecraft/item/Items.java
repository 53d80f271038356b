// Stand-in, not Minecraft's own class.
package net.minecraft.item;

public class Items {
    public static final Item AIR = new Item(new Item.Properties());
    public static final Item field_190929_cY = new Item(new Item.Properties().func_200917_a(1).func_208103_a(Rarity.UNCOMMON));
}
