package unnamed;

/** Stand-in for the game's potion helper: the time an effect has left, "m:ss" (20 ticks a second). */
public class PotionUtils {
    public static String getDurationString(PotionEffect effect) {
        int seconds = effect.duration / 20;
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }
}
