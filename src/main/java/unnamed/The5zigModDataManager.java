package unnamed;

/**
 * Holds the player's profile and the server the player joined.
 */
public class The5zigModDataManager {

	/**
	 * One profile is kept for the whole life of the manager.
	 */
	private final The5zigModProfile profile = new The5zigModProfile();
	/**
	 * The server is null until setServer() is first called.
	 */
	private The5zigModServer server;

	public The5zigModProfile getProfile() {
		return profile;
	}

	public The5zigModServer getServer() {
		return server;
	}

	public void setServer(The5zigModServer server) {
		this.server = server;
	}
}
