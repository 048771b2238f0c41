package unnamed;

/**
 * The game's achievement GUI as the mod installs it.
 */
public class CustomGuiAchievement extends AchievementGui {

	/**
	 * Passes the given minecraft object to the base screen unchanged.
	 */
	public CustomGuiAchievement(bao minecraft) {
		super(minecraft);
	}
}
