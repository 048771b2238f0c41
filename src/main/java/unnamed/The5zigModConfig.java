/*
 * Holds the mod's settings as plain fields, and Gson in the config manager maps each field name to
 * a JSON key. Renaming a field therefore changes the saved key, and the old value is no longer
 * read. Gson builds the object through the no-argument constructor, so these initial values apply
 * to a new config and stay in place for any key a saved file lacks. The nested enums let settings
 * screens cycle through values with getNext.
 */
package unnamed;

/**
 * The mod's settings, saved as JSON by {@link The5zigModConfigManager}. Colours are "&6"-style
 * codes; "&r" as an extra code means none. A toggle key or mouse button of -1 is unbound.
 */
public class The5zigModConfig {

	/**
	 * Every display and render toggle starts switched on.
	 */
	private boolean showMod = true;
	private boolean showServerStats = true;
	private boolean showModLabel = true;
	private boolean showCoords = true;
	private boolean showIP = true;
	private boolean showInvincibilityWearsOffTime = true;
	private boolean showFPS = true;
	private boolean showPlayers = true;
	private boolean renderArmor = true;
	private boolean renderPotionEffects = true;
	/**
	 * The default prefix and main colours are "&6" and "&f".
	 */
	private String prefixColor = "&6";
	private String mainColor = "&f";
	/**
	 * Both extra colour codes start as "&r".
	 */
	private String prefixOfPrefixColor = "&r";
	private String prefixOfMainColor = "&r";
	/**
	 * The mod block and the stats block both start at TOP_LEFT; nothing in this class keeps
	 * locations distinct.
	 */
	private Location modLocation = Location.TOP_LEFT;
	private Location statsLocation = Location.TOP_LEFT;
	private Location armorLocation = Location.BOTTOM_RIGHT;
	private Location potionEffectLocation = Location.CENTER_RIGHT;
	/**
	 * Auto-tagging starts switched off.
	 */
	private MCPvPTag mcpvpAutoTag = MCPvPTag.OFF;
	/**
	 * The key and the mouse button both start unbound.
	 */
	private int toggleGuiKey = -1;
	private int toggleGuiMouse = -1;

	/**
	 * Setters do no checking: any int, any string and null are stored as given.
	 */
	public boolean showMod() { return showMod; }
	public void setShowMod(boolean showMod) { this.showMod = showMod; }
	public boolean showServerStats() { return showServerStats; }
	public void setShowServerStats(boolean showServerStats) { this.showServerStats = showServerStats; }
	public boolean showModLabel() { return showModLabel; }
	public void setShowModLabel(boolean showModLabel) { this.showModLabel = showModLabel; }
	public boolean showCoords() { return showCoords; }
	public void setShowCoords(boolean showCoords) { this.showCoords = showCoords; }
	public boolean showIP() { return showIP; }
	public void setShowIP(boolean showIP) { this.showIP = showIP; }
	public boolean showInvincibilityWearsOffTime() { return showInvincibilityWearsOffTime; }
	public void setShowInvincibilityWearsOffTime(boolean show) { this.showInvincibilityWearsOffTime = show; }
	public boolean showFPS() { return showFPS; }
	public void setShowFPS(boolean showFPS) { this.showFPS = showFPS; }
	public boolean showPlayers() { return showPlayers; }
	public void setShowPlayers(boolean showPlayers) { this.showPlayers = showPlayers; }
	public boolean renderArmor() { return renderArmor; }
	public void setRenderArmor(boolean renderArmor) { this.renderArmor = renderArmor; }
	public boolean renderPotionEffects() { return renderPotionEffects; }
	public void setRenderPotionEffects(boolean renderPotionEffects) { this.renderPotionEffects = renderPotionEffects; }

	public String getPrefixColor() { return prefixColor; }
	public void setPrefixColor(String prefixColor) { this.prefixColor = prefixColor; }
	public String getMainColor() { return mainColor; }
	public void setMainColor(String mainColor) { this.mainColor = mainColor; }
	public String getPrefixOfPrefixColor() { return prefixOfPrefixColor; }
	public void setPrefixOfPrefixColor(String color) { this.prefixOfPrefixColor = color; }
	public String getPrefixOfMainColor() { return prefixOfMainColor; }
	public void setPrefixOfMainColor(String color) { this.prefixOfMainColor = color; }

	public Location getModLocation() { return modLocation; }
	public void setModLocation(Location modLocation) { this.modLocation = modLocation; }
	public Location getStatsLocation() { return statsLocation; }
	public void setStatsLocation(Location statsLocation) { this.statsLocation = statsLocation; }
	public Location getArmorLocation() { return armorLocation; }
	public void setArmorLocation(Location armorLocation) { this.armorLocation = armorLocation; }
	public Location getPotionEffectLocation() { return potionEffectLocation; }
	public void setPotionEffectLocation(Location location) { this.potionEffectLocation = location; }

	public MCPvPTag getMCPvPAutoTag() { return mcpvpAutoTag; }
	public void setMCPvPAutoTag(MCPvPTag tag) { this.mcpvpAutoTag = tag; }

	public int getToggleGuiKey() { return toggleGuiKey; }
	public void setToggleGuiKey(int toggleGuiKey) { this.toggleGuiKey = toggleGuiKey; }
	public int getToggleGuiMouse() { return toggleGuiMouse; }
	public void setToggleGuiMouse(int toggleGuiMouse) { this.toggleGuiMouse = toggleGuiMouse; }

	/**
	 * A corner or side of the screen that the HUD draws a block in.
	 */
	public enum Location {
		/**
		 * Declaration order sets the order getNext cycles through: TOP_LEFT, TOP_RIGHT,
		 * CENTER_LEFT, CENTER_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, then TOP_LEFT again. Gson saves
		 * the constant's name, not its ordinal, so reordering leaves saved files readable.
		 */
		TOP_LEFT("Top Left"), TOP_RIGHT("Top Right"), CENTER_LEFT("Center Left"), CENTER_RIGHT("Center Right"),
		BOTTOM_LEFT("Bottom Left"), BOTTOM_RIGHT("Bottom Right");

		/**
		 * This is the label for display; the constant name is what the JSON file stores.
		 */
		private final String name;

		Location(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		/** The next location, after the last the first again. */
		public Location getNext() {
			// For BOTTOM_RIGHT, ordinal 5 gives (5 + 1) % 6 = 0, which wraps to TOP_LEFT.
			return values()[(ordinal() + 1) % values().length];
		}
	}

	/**
	 * Has two values, so getNext simply toggles between them.
	 */
	public enum MCPvPTag {
		OFF("OFF"), ON("ON");

		private final String label;

		MCPvPTag(String label) {
			this.label = label;
		}

		/** The next value, after the last the first again. */
		public MCPvPTag getNext() {
			// For ON, ordinal 1 gives (1 + 1) % 2 = 0, which is OFF.
			return values()[(ordinal() + 1) % values().length];
		}

		/**
		 * Gson saves the constant name and ignores this label.
		 */
		@Override
		public String toString() {
			return label;
		}
	}
}
