package unnamed;

/** Stand-in for the game's font renderer as the mod names it. */
public class bbu extends FontRenderer {
    public int a(String text) {
        return getStringWidth(text);
    }

    public int a(String text, int x, int y, int color) {
        return drawString(text, x, y, color);
    }
}
