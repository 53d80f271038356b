// Stand-in, not Minecraft's own class.
package net.minecraft.util.text;

import java.util.HashMap;
import java.util.Map;

public class TranslationTextComponent implements ITextComponent {
    // the game's language map: the loaded mods' en_us.json
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    public final String key;
    public TextFormatting style;

    public TranslationTextComponent(String key) { this.key = key; }

    public TranslationTextComponent func_240699_a_(TextFormatting style) { this.style = style; return this; }
    public String getString() { return LANGUAGE.getOrDefault(key, key); }
}
