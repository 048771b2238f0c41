/*
 * Builds the first page of option buttons from the shared config object returned by
 * The5zigMod.getConfigManager().getConfig(), and most labels are a fixed prefix followed by the
 * current value. A click on a button whose l flag is true reads the stored value and derives the
 * next one by inverting, cycling or getNext(). It then writes that value back, saves the config at
 * once and rewrites the button's label. The colour settings also push the new value to the
 * renderer. lastScreen is handed on to page two, so Done on either page goes back to the same
 * place.
 */
package unnamed;

public class The5zigModGui extends bdw {
	
	/**
	 * Given to k.a by Done (id 200), and passed to The5zigModGui2 by the Page 2 button in place of
	 * this object, so both pages lead back to the same place.
	 */
	private bdw lastScreen;
	
	/**
	 * Label prefixes: the click handler rebuilds a label by appending the new value to the same
	 * prefix, so a label looks the same on open and after a click.
	 */
	private final String SHOW_MOD = "Show Mod: ";
	private final String SHOW_SERVER_STATS = "Show Server Stats: ";
	private final String PREFIX_PREFIX_COLOR = "Prefix of Prefix Color: ";
	private final String PREFIX_MAIN_COLOR = "Prefix of Main Color: ";
	private final String PREFIX_COLOR = "Prefix Color: ";
	private final String MAIN_COLOR = "Main Color: ";
	private final String MCPVPAUTOTAG = "MCPvP Auto Tag: ";
	private final String SHOW_MOD_LABEL = "Show Mod Label: ";
	private final String MOD_LOCATION = "Mod Location: ";
	private final String STATS_LOCATION = "Stats Location: ";
	private final String ARMOR_HUD_LOCATION = "Armor Location: ";
	private final String POTION_EFFECT_LOCATION = "Potion Location: ";
	private final String PAGE_1 = "\247lPage 1";
	private final String PAGE_2 = "\247lPage 2";

	
	
	public The5zigModGui(bdw lastScreen) {
		this.lastScreen = lastScreen;
	}

	@Override
	public void b() {
		The5zigModConfig config = The5zigMod.getConfigManager().getConfig();
		// Columns start at l/2-155 and l/2+5 and are 150 wide each, so they sit 10 apart around
		// l/2; rows step by 24 from m/6-6, so the fifth row sits at m/6+90.
		bcb button1 = new bcb(1, l / 2 - 155, m / 6  - 6, 150, 20, SHOW_MOD + toOnOff(config.showMod()));
		n.add(button1);
		bcb button2 = new bcb(2, l / 2 + 5, m / 6  - 6, 150, 20, SHOW_SERVER_STATS + toOnOff(config.showServerStats()));
		n.add(button2);
		bcb button3 = new bcb(3, l / 2 - 155, m / 6 + 24 - 6, 150, 20, PREFIX_PREFIX_COLOR + config.getPrefixOfPrefixColor());
		// The four colour buttons and the label button are switched off unless the profile has a
		// cape. The click handler then ignores clicks on them.
		if(!The5zigMod.getDataManager().getProfile().hasCape()) button3.l = false;
		n.add(button3);
		bcb button4 = new bcb(4, l / 2 + 5, m / 6 + 24 - 6, 150, 20, PREFIX_MAIN_COLOR + config.getPrefixOfMainColor());
		if(!The5zigMod.getDataManager().getProfile().hasCape()) button4.l = false;
		n.add(button4);
		bcb button5 = new bcb(5, l / 2 - 155, m / 6 + 48 - 6, 150, 20, PREFIX_COLOR + config.getPrefixColor());
		if(!The5zigMod.getDataManager().getProfile().hasCape()) button5.l = false;
		n.add(button5);
		bcb button6 = new bcb(6, l / 2 + 5, m / 6 + 48 - 6, 150, 20, MAIN_COLOR + config.getMainColor());
		if(!The5zigMod.getDataManager().getProfile().hasCape()) button6.l = false;
		n.add(button6);
		bcb button7 = new bcb(7, l / 2 - 155, m / 6 + 72 - 6, 150, 20, MCPVPAUTOTAG + config.getMCPvPAutoTag());
		n.add(button7);
		bcb button8 = new bcb(8, l / 2 + 5, m / 6 + 72 - 6, 150, 20, SHOW_MOD_LABEL + toOnOff(config.showModLabel()));
		if(!The5zigMod.getDataManager().getProfile().hasCape()) button8.l = false;
		n.add(button8);
		// Location buttons take their text from getName(), while the auto-tag button relies on
		// string concatenation calling toString(), matching next.toString() in the click handler.
		bcb button9 = new bcb(9, l / 2 - 155, m / 6 + 96 - 6, 150, 20, MOD_LOCATION + config.getModLocation().getName());
		n.add(button9);
		bcb button10 = new bcb(10, l / 2 + 5, m / 6 + 96 - 6, 150, 20, STATS_LOCATION + config.getStatsLocation().getName());
		n.add(button10);
		bcb button11 = new bcb(11, l / 2 - 155, m / 6 + 120 - 6, 150, 20, ARMOR_HUD_LOCATION + config.getArmorLocation().getName());
		n.add(button11);
		bcb button12 = new bcb(12, l / 2 + 5, m / 6 + 120 - 6, 150, 20, POTION_EFFECT_LOCATION + config.getPotionEffectLocation().getName());
		n.add(button12);
		// Page 1 is this page, so its button gets a false l flag; Page 2 stays usable and opens
		// the second page.
		bcb button13 = new bcb(13, l / 2 - 155, m / 6 + 144 - 6, 150, 20, PAGE_1);
		button13.l = false;
		n.add(button13);
		bcb button14 = new bcb(14, l / 2 + 5, m / 6 + 144 - 6, 150, 20, PAGE_2);
		n.add(button14);
		n.add(new bcb(200, l / 2 - 100, m / 6 + 168, brp.a("gui.done", new Object[0])));
	}

	@Override
	protected void a(bcb button) {
		// Buttons whose l flag is false are ignored, which covers the cape-gated buttons and this
		// page's own Page 1 button.
		if(!button.l) return;
		// Ids are tested with separate ifs rather than else-if, but since k holds one value, at
		// most one branch runs per call.
		if(button.k == 1) {
			// Each toggle inverts the stored value, stores and saves it, then relabels from the
			// same value, so the label shows what was just saved.
			boolean next = !The5zigMod.getConfigManager().getConfig().showMod();
			The5zigMod.getConfigManager().getConfig().setShowMod(next);
			The5zigMod.getConfigManager().save();
			button.j = SHOW_MOD + toOnOff(next);
		}
		if(button.k == 2) {
			boolean next = !The5zigMod.getConfigManager().getConfig().showServerStats();
			The5zigMod.getConfigManager().getConfig().setShowServerStats(next);
			The5zigMod.getConfigManager().save();
			button.j = SHOW_SERVER_STATS + toOnOff(next);
		}
		if(button.k == 3) {
			String current = The5zigMod.getConfigManager().getConfig().getPrefixOfPrefixColor();
			// switchPrefix steps the style code, e.g. &n becomes &o and &o wraps to &r; this value
			// also goes to the renderer, unlike the toggle and location branches.
			String next = switchPrefix(current);
			button.j = PREFIX_PREFIX_COLOR + next;
			The5zigMod.getConfigManager().getConfig().setPrefixOfPrefixColor(next);
			The5zigMod.getConfigManager().save();
			The5zigMod.getRenderer().setPrefixOfPrefixColor(next);
		}
		if(button.k == 4) {
			String current = The5zigMod.getConfigManager().getConfig().getPrefixOfMainColor();
			String next = switchPrefix(current);
			button.j = PREFIX_MAIN_COLOR + next;
			The5zigMod.getConfigManager().getConfig().setPrefixOfMainColor(next);
			The5zigMod.getConfigManager().save();
			The5zigMod.getRenderer().setPrefixOfMainColor(next);
		}
		if(button.k == 5) {
			String current = The5zigMod.getConfigManager().getConfig().getPrefixColor();
			// Colour codes step with switchMain, e.g. &9 becomes &a and &f wraps to &1.
			String next = switchMain(current);
			button.j = PREFIX_COLOR + next;
			The5zigMod.getConfigManager().getConfig().setPrefixColor(next);
			The5zigMod.getConfigManager().save();
			The5zigMod.getRenderer().setPrefixColor(next);
		}
		if(button.k == 6) {
			String current = The5zigMod.getConfigManager().getConfig().getMainColor();
			String next = switchMain(current);
			button.j = MAIN_COLOR + next;
			The5zigMod.getConfigManager().getConfig().setMainColor(next);
			The5zigMod.getConfigManager().save();
			The5zigMod.getRenderer().setMainColor(next);
		}
		if(button.k == 7) {
			The5zigModConfig.MCPvPTag current = The5zigMod.getConfigManager().getConfig().getMCPvPAutoTag();
			// The tag and location branches relabel before saving; order does not matter here
			// since the label uses the local next value.
			The5zigModConfig.MCPvPTag next = current.getNext();
			button.j = MCPVPAUTOTAG + next.toString();
			The5zigMod.getConfigManager().getConfig().setMCPvPAutoTag(next);
			The5zigMod.getConfigManager().save();
		}
		if(button.k == 8) {
			boolean next = !The5zigMod.getConfigManager().getConfig().showModLabel();
			The5zigMod.getConfigManager().getConfig().setShowModLabel(next);
			The5zigMod.getConfigManager().save();
			button.j = SHOW_MOD_LABEL + toOnOff(next);
		}
		if(button.k == 9) {
			The5zigModConfig.Location current = The5zigMod.getConfigManager().getConfig().getModLocation();
			The5zigModConfig.Location next = current.getNext();
			button.j = MOD_LOCATION + next.getName();
			The5zigMod.getConfigManager().getConfig().setModLocation(next);
			The5zigMod.getConfigManager().save();
		}
		if(button.k == 10) {
			The5zigModConfig.Location current = The5zigMod.getConfigManager().getConfig().getStatsLocation();
			The5zigModConfig.Location next = current.getNext();
			button.j = STATS_LOCATION + next.getName();
			The5zigMod.getConfigManager().getConfig().setStatsLocation(next);
			The5zigMod.getConfigManager().save();
		}
		if(button.k == 11) {
			The5zigModConfig.Location current = The5zigMod.getConfigManager().getConfig().getArmorLocation();
			The5zigModConfig.Location next = current.getNext();
			button.j = ARMOR_HUD_LOCATION  + next.getName();
			The5zigMod.getConfigManager().getConfig().setArmorLocation(next);
			The5zigMod.getConfigManager().save();
		}
		if(button.k == 12) {
			The5zigModConfig.Location current = The5zigMod.getConfigManager().getConfig().getPotionEffectLocation();
			The5zigModConfig.Location next = current.getNext();
			button.j = POTION_EFFECT_LOCATION  + next.getName();
			The5zigMod.getConfigManager().getConfig().setPotionEffectLocation(next);
			The5zigMod.getConfigManager().save();
		}
		if(button.k == 13) {
			k.a(this);
		}
		if(button.k == 14) {
			// Passed lastScreen rather than this, so Done on page two skips back past this page
			// too.
			k.a(new The5zigModGui2(lastScreen));
		}
		if(button.k == 200) {
			k.a(lastScreen);
		}
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		// Draws c() first, then the title at l/2, 15, then the superclass pass.
		c();
		a(q, "The 5zig Mod - Options", l / 2, 15, 16777215);
		super.a(mouseX, mouseY, partialTicks);
	}
	
	/**
	 * Cycles &r, &l, &m, &n, &o and back to &r; any other input, including an uppercase form,
	 * leaves next as the empty string, which the caller then shows, stores and saves.
	 */
	private String switchPrefix(String current) {
		String next = "";
		if(current.equals("&r")) {
			next = "&l";
		} else if(current.equals("&l")) {
			next = "&m";
		} else if(current.equals("&m")) {
			next = "&n";
		} else if(current.equals("&n")) {
			next = "&o";
		} else if(current.equals("&o")) {
			next = "&r";
		}
		return next;
	}
	
	/**
	 * Strips every & and parses the rest: digits below 9 step by one (&3 to &4), 9 jumps to &a,
	 * and a letter steps to the next character, so &a gives &b and &f wraps to &1; within this
	 * cycle 0 never comes up, and &0 steps to &1.
	 */
	private String switchMain(String current) {
		String next = "&";
		current = current.replace("&", "");
		try {
			// The whole remainder is parsed, so a number of 10 or more also jumps to &a.
			int i = Integer.parseInt(current);
			if(i < 9) {
				next += ++i;
			} else {
				next += "a";
			}
		} catch(NumberFormatException e) {
			// letter codes: step to the next character, wrapping 'f' back to '1'
			char c = current.charAt(0);
			if(c == 'f')
				c = '0';
			next += ++c;
		}
		return next;
	}
	
	/**
	 * ON/OFF text appended to boolean labels on open and after each toggle.
	 */
	private String toOnOff(boolean bool) {
		return bool ? "ON" : "OFF";
	}

}
