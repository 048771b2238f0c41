package unnamed;

/** Stand-in for the game's translation as the mod names it. */
public class brp extends I18n {
    public static String a(String key, Object[] args) {
        return format(key, args);
    }
}
