// Stand-in, not Minecraft's own class.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();
}
