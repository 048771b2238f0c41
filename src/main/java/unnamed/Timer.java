package unnamed;

/**
 * A countdown that a custom server started, shown by its name until it is over.
 */
public class Timer {

	private final int id;
	private final String name;
	private final long end;

	public Timer(int id, String name, int seconds) {
		this.id = id;
		this.name = name;
		// The long 1000L keeps the multiplication from overflowing int for large second counts.
		this.end = System.currentTimeMillis() + seconds * 1000L;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/** The whole seconds left, rounded up. */
	public String getSecondString() {
		// Adding 999 rounds up. With 1,001 ms left this gives "2s"; with 1,000 ms left it gives
		// "1s".
		return (end - System.currentTimeMillis() + 999) / 1000 + "s";
	}

	public boolean isOver() {
		return System.currentTimeMillis() >= end;
	}
}
