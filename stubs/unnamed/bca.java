package unnamed;

/** Stand-in for the game's scaled resolution as the mod names it. */
public class bca extends ScaledResolution {
    public bca(bao game, int displayWidth, int displayHeight) {
        super(game, displayWidth, displayHeight);
    }

    public int a() {
        return getScaledWidth();
    }

    public int b() {
        return getScaledHeight();
    }
}
