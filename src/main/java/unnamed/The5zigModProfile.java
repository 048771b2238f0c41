package unnamed;

/**
 * The player's profile with the mod's account service. A cape is bought there; that service is
 * not part of the mod, so the profile has no cape unless a test gives it one.
 */
public class The5zigModProfile {

	/**
	 * The cape defaults to false. setCape is package-private, so only code in this package can
	 * change it.
	 */
	private boolean cape;

	public boolean hasCape() {
		return cape;
	}

	/** Only a test's own call gives a cape. */
	void setCape(boolean cape) {
		this.cape = cape;
	}
}
