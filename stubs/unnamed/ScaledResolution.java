package unnamed;

/**
 * Stand-in for the game's scaled resolution: the GUI scale is the largest whole factor that
 * leaves at least 320 x 240 scaled pixels (at least 1).
 */
public class ScaledResolution {
    private final int scaledWidth, scaledHeight;

    public ScaledResolution(Game game, int displayWidth, int displayHeight) {
        int scale = 1;
        // The GUI scale option is never read; this is always the automatic scale.
        while (displayWidth / (scale + 1) >= 320 && displayHeight / (scale + 1) >= 240) {
            scale++;
        }
        scaledWidth = (displayWidth + scale - 1) / scale;
        scaledHeight = (displayHeight + scale - 1) / scale;
    }

    public int getScaledWidth() {
        return scaledWidth;
    }

    public int getScaledHeight() {
        return scaledHeight;
    }
}
