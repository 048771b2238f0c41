package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's translation: the English text of the keys the mod shows. */
public class I18n {
    private static final Map<String, String> TEXTS = new HashMap<String, String>();

    static {
        // Only these keys have a text here; the game's language files have every key.
        TEXTS.put("gui.done", "Done");
        TEXTS.put("potion.moveSpeed", "Speed");
        TEXTS.put("potion.damageBoost", "Strength");
        TEXTS.put("potion.regeneration", "Regeneration");
    }

    public static String format(String key, Object... args) {
        String text = TEXTS.get(key);
        return text == null ? key : String.format(text, args);
    }
}
