package unnamed;

/**
 * The feast the HG server announced: where it is and, while its countdown runs, the time left.
 */
public class The5zigModFeast {

	private final String coordinates;
	private long start;

	/** A feast that starts in the given seconds; 0 when it has started. */
	public The5zigModFeast(String coordinates, int seconds) {
		this.coordinates = coordinates;
		// Multiplying by 1000L keeps the product in long and avoids int overflow.
		this.start = System.currentTimeMillis() + seconds * 1000L;
	}

	public String getCoordinates() {
		return coordinates;
	}

	/** "m:ss" until the feast starts, null once it has. */
	public String getRemainingTime() {
		// Adding 999 rounds up, so 1500 ms left shows "0:02" and 1 ms shows "0:01"; "0:00" is
		// never shown.
		long seconds = (start - System.currentTimeMillis() + 999) / 1000;
		return seconds <= 0 ? null : String.format("%d:%02d", seconds / 60, seconds % 60);
	}

	public void setStarted() {
		// A start of 0 is in the past, so getRemainingTime() returns null from then on.
		start = 0;
	}
}
