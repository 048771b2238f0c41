package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the game's chat component: a text with a colour and the components after it. */
public class fj {
    private static final List<String> COLORS = Arrays.asList("black", "dark_blue", "dark_green", "dark_aqua",
            "dark_red", "dark_purple", "gold", "gray", "dark_gray", "blue", "green", "aqua", "red", "light_purple",
            "yellow", "white");
    private String text = "";
    private String color;
    private List<fj> extra = new ArrayList<fj>();

    private fj() {
    }

    public fj(String text) {
        this.text = text;
    }

    /** The formatted text: each part's colour code, its text and a reset. */
    public String d() {
        StringBuilder formatted = new StringBuilder();
        int code = COLORS.indexOf(color);
        if (code >= 0) {
            formatted.append('§').append(Integer.toHexString(code));
        }
        formatted.append(text).append("§r");
        if (extra != null) {
            for (fj part : extra) {
                formatted.append(part.d());
            }
        }
        return formatted.toString();
    }
}
