package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An MCPvP Hunger Games server: its stats come from the server's chat lines.
 */
public class The5zigModServerHG extends The5zigModServer {

	/** Players can't be hurt for this long after the game starts. */
	private static final long INVINCIBILITY = 120 * 1000;
	/**
	 * Unlike custom servers, the kit starts as "None" rather than null.
	 */
	private String kit = "None";
	/**
	 * -1 means the game has not begun; isStarted tests for exactly this value.
	 */
	private long timeStarted = -1;
	private int kills;
	private int killstreak;
	private The5zigModFeast feast;
	private final List<The5zigModMiniFeast> miniFeasts = new ArrayList<The5zigModMiniFeast>();

	public The5zigModServerHG(String host, int port) {
		super(host, port);
	}

	public String getKit() { return kit; }
	public void setKit(String kit) { this.kit = kit; }
	public int getKills() { return kills; }
	public int getKillstreak() { return killstreak; }
	public The5zigModFeast getFeast() { return feast; }
	public void setFeast(The5zigModFeast feast) { this.feast = feast; }
	public List<The5zigModMiniFeast> getMiniFeasts() { return miniFeasts; }

	public boolean isStarted() {
		return timeStarted != -1;
	}

	public long getTimeStarted() {
		return timeStarted;
	}

	public void setTimeStarted(long timeStarted) {
		this.timeStarted = timeStarted;
	}

	/** The time since the game started, "m:ss". */
	public String getTime() {
		// For example, a game started 75,500 ms ago gives 75 s, shown as "1:15".
		long seconds = (System.currentTimeMillis() - timeStarted) / 1000;
		return String.format("%d:%02d", seconds / 60, seconds % 60);
	}

	public void addKill() {
		// A kill raises both counts. Only onDeath resets the streak; the total never goes down.
		kills++;
		killstreak++;
	}

	public void onDeath() {
		killstreak = 0;
	}

	/**
	 * True while the setting is on and the game started less than 120 seconds ago.
	 */
	public boolean showInvincibilityWearsOffTime() {
		// Started 119,500 ms ago this is still true. At exactly 120,000 ms it is false, because
		// the test is strict.
		return The5zigMod.getConfigManager().getConfig().showInvincibilityWearsOffTime() && isStarted()
				&& System.currentTimeMillis() - timeStarted < INVINCIBILITY;
	}
}
