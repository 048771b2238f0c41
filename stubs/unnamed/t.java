package unnamed;

/** Stand-in for the game's chat helper as the mod names it. */
public class t {
    /** Removes what chat does not allow: the section sign, control characters and DEL. */
    public static String a(String text) {
        StringBuilder allowed = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c != '§' && c >= ' ' && c != 127) {
                allowed.append(c);
            }
        }
        return allowed.toString();
    }
}
