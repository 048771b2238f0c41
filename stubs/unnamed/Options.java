package unnamed;

/** Stand-in for the game's settings (GameSettings): the options that the mod's code reads. */
public class Options {
    public boolean advancedTooltips;
    /** Only the first of overlapping mouse presses counts. */
    public boolean multipleClicks;
    /** The GUI is hidden (F1). */
    public boolean ax;
}
