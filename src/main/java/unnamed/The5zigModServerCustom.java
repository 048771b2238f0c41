package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Any server that is not one of MCPvP's: its stats come from the mod's own server messages. A kit
 * of null and a count of -1 are not known yet.
 */
public class The5zigModServerCustom extends The5zigModServer {

	private String kit;
	private int kills = -1;
	private int deaths = -1;
	private int killstreak = -1;
	private int money = -1;
	private final List<Timer> timers = new ArrayList<Timer>();

	public The5zigModServerCustom(String host, int port) {
		super(host, port);
	}

	public String getKit() { return kit; }
	public void setKit(String kit) { this.kit = kit; }
	public int getKills() { return kills; }
	public void setKills(int kills) { this.kills = kills; }
	public int getDeaths() { return deaths; }
	public void setDeaths(int deaths) { this.deaths = deaths; }
	public int getKillstreak() { return killstreak; }
	public void setKillstreak(int killstreak) { this.killstreak = killstreak; }
	public int getMoney() { return money; }
	public void setMoney(int money) { this.money = money; }

	/**
	 * This is the live list, so changes made by start and cancel show up in it.
	 */
	public List<Timer> getTimers() {
		return timers;
	}

	/** Starts a timer; one with the same id is replaced. */
	public void startTimer(Timer timer) {
		// Cancelling first keeps ids unique in the list, so restarting a timer shows one row with
		// the new end instead of two.
		cancelTimer(timer.getId());
		timers.add(timer);
	}

	public void cancelTimer(int id) {
		// Removing through the iterator is what allows dropping entries during the loop. An id
		// that matches nothing leaves the list unchanged.
		for (Iterator<Timer> it = timers.iterator(); it.hasNext();) {
			if (it.next().getId() == id) {
				it.remove();
			}
		}
	}
}
