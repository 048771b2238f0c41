package unnamed;

/**
 * One row of the HUD: a text, or an item with its durability text. A row without either is a
 * spacer. The y offset is the height the row takes.
 */
public class The5zigModRenderItem {

	private final String string;
	private final int yOffset;
	/**
	 * This is null for a row that has only text.
	 */
	private ItemStackRenderer itemStackRenderer;

	/** A text row, 12 high. */
	public The5zigModRenderItem(String string) {
		// Text rows use x offset 0 and a height of 12.
		this(string, 0, 12);
	}

	/** The renderer places rows itself, so the x offset is not kept. */
	public The5zigModRenderItem(String string, int xOffset, int yOffset) {
		this.string = string;
		this.yOffset = yOffset;
	}

	public String getString() {
		return string;
	}

	public int getYOffset() {
		return yOffset;
	}

	public ItemStackRenderer getItemStackRenderer() {
		return itemStackRenderer;
	}

	public void setItemStackRenderer(ItemStackRenderer itemStackRenderer) {
		this.itemStackRenderer = itemStackRenderer;
	}

	/**
	 * An item drawn in the row, with its text.
	 */
	public class ItemStackRenderer {

		private final String string;
		private final ItemStack itemStack;

		public ItemStackRenderer(String string, ItemStack itemStack) {
			this.string = string;
			this.itemStack = itemStack;
		}

		public String getString() {
			return string;
		}

		public ItemStack getItemStack() {
			return itemStack;
		}
	}
}
