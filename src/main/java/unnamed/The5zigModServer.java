/*
 * Base class for the server kinds: host and port are fixed at creation, while the player count is
 * updated separately through setPlayers.
 */
package unnamed;

/**
 * The server the player joined.
 */
public abstract class The5zigModServer {

	private final String host;
	private final int port;
	private int players;

	public The5zigModServer(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	public int getPlayers() {
		return players;
	}

	public void setPlayers(int players) {
		this.players = players;
	}
}
