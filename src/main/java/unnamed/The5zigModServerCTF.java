package unnamed;

/**
 * An MCPvP Capture the Flag server: its stats come from the server's chat lines.
 */
public class The5zigModServerCTF extends The5zigModServer {

	private final Team playerTeam = new Team();
	private String kit;
	private int kills;
	private int killstreak;
	private int deaths;
	private int steals;
	private int captures;
	private int recovers;

	public The5zigModServerCTF(String host, int port) {
		super(host, port);
	}

	/** The player's team, null until the server has told it. */
	public Team getTeam() {
		// Null stands for "not told yet", while flag updates go through getPlayerTeam().
		return playerTeam.getName() == null ? null : playerTeam;
	}

	/** The player's team, whose flag is known even before its name. */
	public Team getPlayerTeam() {
		return playerTeam;
	}

	public String getKit() { return kit; }
	public void setKit(String kit) { this.kit = kit; }
	public int getKills() { return kills; }
	public int getKillstreak() { return killstreak; }
	public int getDeaths() { return deaths; }
	public int getSteals() { return steals; }
	public void addSteal() { steals++; }
	public int getCaptures() { return captures; }
	public void addCapture() { captures++; }
	public int getRecovers() { return recovers; }
	public void addRecover() { recovers++; }

	public void addKill() {
		kills++;
		// The killstreak counts kills since the last death.
		killstreak++;
	}

	public void addDeath() {
		deaths++;
		// A death ends the streak, and the total kills are kept.
		killstreak = 0;
	}

	/**
	 * A team: its name and the state of its flag ("Home" until the server says otherwise).
	 */
	public static class Team {

		private String name;
		/**
		 * A flag starts as "Home". The listener only ever sets "Home", "Taken" or "Dropped".
		 */
		private String flag = "Home";

		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public String getFlag() { return flag; }
		public void setFlag(String flag) { this.flag = flag; }
	}
}
