package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** Stand-in for the game's chat component serializer: JSON chat text to a component and back. */
public class fk {
    private static final Gson GSON = new Gson();

    public static fj a(String json) {
        JsonElement element = new JsonParser().parse(json);
        return element.isJsonPrimitive() ? new fj(element.getAsString()) : GSON.fromJson(element, fj.class);
    }

    public static String a(fj component) {
        return GSON.toJson(component);
    }
}
