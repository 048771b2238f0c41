package unnamed;

/**
 * One server of the MCPvP server list, as the list's JSON names its fields.
 */
public class MCPVPServer {

	private String ip;
	private String type;
	/**
	 * Gson maps "US" and "EU" by the constant's name.
	 */
	private MCPVPRegion region;
	private boolean online;
	private boolean accepting;
	/**
	 * Gson keeps this initial value when a server's JSON lacks the key, so 9999 then means
	 * unknown.
	 */
	private int seconds = 9999;
	private int players;

	public String getIP() {
		return ip;
	}

	/** The game it runs, by its address, e.g. "raid.mcpvp.com". */
	public String getServerType() {
		return type;
	}

	public MCPVPRegion getRegion() {
		return region;
	}

	public boolean isOnline() {
		return online;
	}

	public boolean isAcceptingPlayers() {
		return accepting;
	}

	/** The seconds its game has run or has left; 9999 when unknown. */
	public int getSeconds() {
		return seconds;
	}

	public int getPlayers() {
		return players;
	}

	public enum MCPVPRegion {
		US, EU
	}
}
