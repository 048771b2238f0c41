package unnamed;

/** Stand-in for the game's achievement GUI, which shows an achievement when one is gained. */
public class AchievementGui {
    protected final bao game;

    public AchievementGui(bao game) {
        this.game = game;
    }
}
