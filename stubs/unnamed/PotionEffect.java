package unnamed;

/** Stand-in for the game's potion effect: its name key, ticks left and amplifier. */
public class PotionEffect {
    private final String effectName;
    public final int duration;
    private final int amplifier;

    public PotionEffect(String effectName, int duration, int amplifier) {
        this.effectName = effectName;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public String getEffectName() {
        return effectName;
    }

    public int getAmplifier() {
        return amplifier;
    }
}
