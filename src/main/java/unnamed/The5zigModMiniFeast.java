package unnamed;

/**
 * A mini feast the HG server announced. It is shown for five minutes.
 */
public class The5zigModMiniFeast {

	private final String coordinates;
	/**
	 * The five minutes are counted from when this object is created.
	 */
	private final long time = System.currentTimeMillis();

	public The5zigModMiniFeast(String coordinates) {
		this.coordinates = coordinates;
	}

	public String getCoordinates() {
		return coordinates;
	}

	public boolean isOver() {
		// 5 * 60 * 1000 = 300000 ms.
		return System.currentTimeMillis() - time >= 5 * 60 * 1000;
	}
}
