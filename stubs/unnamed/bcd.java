package unnamed;

/** Stand-in for the game's text field (GuiTextField) as the mod names it. */
public class bcd {
    /**
     * Stays empty here: typing never reaches it.
     */
    private String text = "";

    public bcd(bbu font, int x, int y, int width, int height) {
    }

    /** The text. */
    public String b() {
        return text;
    }
}
