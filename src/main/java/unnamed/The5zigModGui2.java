/*
 * Second page of options, built like the first: buttons labelled from the shared config, with each
 * toggle inverting a stored boolean, saving and relabelling. Button 8 starts a capture mode in
 * which the next key or mouse button becomes the toggle binding. listeningForKey and mouseClicked
 * are shared by the button, key and mouse handlers, and unlistenToggleButton ends the mode and
 * refreshes the label. A binding is stored as a key code and a mouse button, with -1 in whichever
 * one is unused. Reset writes the default config and opens a fresh copy of this page.
 */
package unnamed;

import java.io.IOException;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class The5zigModGui2 extends bdw {
	
	/**
	 * Handed to The5zigModGui by Page 1 and to the fresh copy after a reset, and given to k.a by
	 * Done.
	 */
	private bdw lastScreen;
	
	private final String SHOW_COORDS = "Show Coordinates: ";
	private final String SHOW_IP = "Show IP: ";
	private final String SHOW_INVINCIBLE_TIME = "Show Invincible Time: ";
	private final String SHOW_FPS = "Show FPS: ";
	private final String SHOW_POTION_EFFECTS = "Show Potion Effects: ";
	private final String SHOW_EQUIPPED_ITEMS = "Show Equipped Items: ";
	private final String SHOW_PLAYERS = "Show Players: ";
	private final String TOGGLE_GUI_KEY = "Toggle Mod Key: ";
	private final String RESET_CONFIG = "Reset config";
	private final String PAGE_1 = "\247lPage 1";
	private final String PAGE_2 = "\247lPage 2";
	
	/**
	 * Kept so the key and mouse handlers, which do not receive the button, can relabel it; it is
	 * assigned in b() and only touched while listeningForKey is true.
	 */
	private bcb toggleGuiButton;
	
	// skips the click that started listening for a new key
	private boolean mouseClicked = false;
	
	/**
	 * True from a click on button 8 until the next accepted key or mouse button.
	 */
	private boolean listeningForKey = false;
	
	public The5zigModGui2(bdw lastScreen) {
		this.lastScreen = lastScreen;
	}
	
	@Override
	protected void a(char typedChar, int keyCode) {
		// While listening, the key is stored as the binding; a non-Escape key still falls through
		// to super below.
		if(listeningForKey) {
			// Escape clears the binding
			if (keyCode == Keyboard.KEY_ESCAPE)
            {
               The5zigMod.getConfigManager().getConfig().setToggleGuiKey(-1);
               The5zigMod.getConfigManager().getConfig().setToggleGuiMouse(-1);
               The5zigMod.getConfigManager().save();
               // The return skips super.a, so the Escape that clears the binding is not passed on.
               unlistenToggleButton();
               return;
            }
			
			// Storing a key clears the mouse binding to -1, so getNameOfCode reports the key.
			The5zigMod.getConfigManager().getConfig().setToggleGuiKey(keyCode);
			The5zigMod.getConfigManager().getConfig().setToggleGuiMouse(-1);
			The5zigMod.getConfigManager().save();
			unlistenToggleButton();
			
		}
		// Reached when not listening and after any non-Escape binding.
		super.a(typedChar, keyCode);
	}
	
	@Override
	protected void a(int mouseX, int mouseY, int mouseButton) {
		super.a(mouseX, mouseY, mouseButton);
		// Tested only after super.a has run, so a flag set during that call is used up in this
		// same call and binds nothing; a later click while listening stores its button.
		if(mouseClicked) {
			mouseClicked = false;
			return;
		}
		if(listeningForKey) {
			// A mouse binding clears the key to -1, because getNameOfCode checks the key first and
			// a leftover key would hide the mouse button.
			The5zigMod.getConfigManager().getConfig().setToggleGuiKey(-1);
			The5zigMod.getConfigManager().getConfig().setToggleGuiMouse(mouseButton);
			The5zigMod.getConfigManager().save();
			unlistenToggleButton();
		}
	}
	
	private void unlistenToggleButton() {
		// The guard makes repeat calls harmless; the label is read back from the config, so
		// callers must store the new binding first.
		if(!listeningForKey) return;
		listeningForKey = false;
		toggleGuiButton.j = TOGGLE_GUI_KEY + getNameOfCode();
	}

	@Override
	public void b() {
		The5zigModConfig config = The5zigMod.getConfigManager().getConfig();
		// Same column and row layout as the first page.
		bcb button1 = new bcb(1, l / 2 - 155, m / 6  - 6, 150, 20, SHOW_COORDS + toOnOff(config.showCoords()));
		n.add(button1);
		bcb button2 = new bcb(2, l / 2 + 5, m / 6  - 6, 150, 20, SHOW_IP + toOnOff(config.showIP()));
		n.add(button2);
		bcb button3 = new bcb(3, l / 2 - 155, m / 6 + 24 - 6, 150, 20, SHOW_INVINCIBLE_TIME + toOnOff(config.showInvincibilityWearsOffTime()));
		n.add(button3);
		bcb button4 = new bcb(4, l / 2 + 5, m / 6 + 24 - 6, 150, 20, SHOW_FPS + toOnOff(config.showFPS()));
		n.add(button4);
		bcb button5 = new bcb(5, l / 2 - 155, m / 6 + 48 - 6, 150, 20, SHOW_POTION_EFFECTS + toOnOff(config.renderPotionEffects()));
		n.add(button5);
		bcb button6 = new bcb(6, l / 2 + 5, m / 6 + 48 - 6, 150, 20, SHOW_EQUIPPED_ITEMS + toOnOff(config.renderArmor()));
		n.add(button6);
		bcb button7 = new bcb(7, l / 2 - 155, m / 6 + 72 - 6, 150, 20, SHOW_PLAYERS + toOnOff(config.showPlayers()));
		n.add(button7);
		// The label shows the current binding. The click handler replaces it while listening.
		toggleGuiButton = new bcb(8, l / 2 + 5, m / 6 + 72 - 6, 150, 20, TOGGLE_GUI_KEY + getNameOfCode());
		n.add(toggleGuiButton);
		
		// Reset sits in the right column one row above the page buttons; ids 9 to 11 are not used
		// on this page.
		bcb button12 = new bcb(12, l / 2 + 5, m / 6 + 120 - 6, 150, 20, RESET_CONFIG);
		n.add(button12);
		bcb button13 = new bcb(13, l / 2 - 155, m / 6 + 144 - 6, 150, 20, PAGE_1);
		n.add(button13);
		bcb button14 = new bcb(14, l / 2 + 5, m / 6 + 144 - 6, 150, 20, PAGE_2);
		// Page 2 is this page, so its button gets a false l flag.
		button14.l = false;
		n.add(button14);
		n.add(new bcb(200, l / 2 - 100, m / 6 + 168, brp.a("gui.done", new Object[0])));
	}
	
	/**
	 * The key binding wins when both are set; with both at -1, as after Escape during capture, the
	 * label reads NONE.
	 */
	private String getNameOfCode() {
		The5zigModConfig config = The5zigMod.getConfigManager().getConfig();
		if(config.getToggleGuiKey() != -1) {
			return Keyboard.getKeyName(config.getToggleGuiKey());
		} else if(config.getToggleGuiMouse() != -1) {
			return Mouse.getButtonName(config.getToggleGuiMouse());
		} else {
			return "NONE";
		}
	}

	@Override
	protected void a(bcb button) {
		if(!button.l) return;
		if(button.k == 1) {
			boolean next = !The5zigMod.getConfigManager().getConfig().showCoords();
			The5zigMod.getConfigManager().getConfig().setShowCoords(next);
			The5zigMod.getConfigManager().save();
			button.j = SHOW_COORDS + toOnOff(next);
		}
		if(button.k == 2) {
			boolean next = !The5zigMod.getConfigManager().getConfig().showIP();
			The5zigMod.getConfigManager().getConfig().setShowIP(next);
			The5zigMod.getConfigManager().save();
			button.j = SHOW_IP + toOnOff(next);
		}
		if(button.k == 3) {
			boolean next = !The5zigMod.getConfigManager().getConfig().showInvincibilityWearsOffTime();
			The5zigMod.getConfigManager().getConfig().setShowInvincibilityWearsOffTime(next);
			The5zigMod.getConfigManager().save();
			button.j = SHOW_INVINCIBLE_TIME + toOnOff(next);
		}
		if(button.k == 4) {
			boolean next = !The5zigMod.getConfigManager().getConfig().showFPS();
			The5zigMod.getConfigManager().getConfig().setShowFPS(next);
			The5zigMod.getConfigManager().save();
			button.j = SHOW_FPS + toOnOff(next);
		}
		if(button.k == 5) {
			boolean next = !The5zigMod.getConfigManager().getConfig().renderPotionEffects();
			The5zigMod.getConfigManager().getConfig().setRenderPotionEffects(next);
			The5zigMod.getConfigManager().save();
			button.j = SHOW_POTION_EFFECTS + toOnOff(next);
		}
		if(button.k == 6) {
			boolean next = !The5zigMod.getConfigManager().getConfig().renderArmor();
			The5zigMod.getConfigManager().getConfig().setRenderArmor(next);
			The5zigMod.getConfigManager().save();
			button.j = SHOW_EQUIPPED_ITEMS + toOnOff(next);
		}
		if(button.k == 7) {
			boolean next = !The5zigMod.getConfigManager().getConfig().showPlayers();
			The5zigMod.getConfigManager().getConfig().setShowPlayers(next);
			The5zigMod.getConfigManager().save();
			button.j = SHOW_PLAYERS + toOnOff(next);
		}
		if(button.k == 8) {
			// A second click while already listening changes nothing.
			if(listeningForKey) return;
			// Both flags are set here, and the same click then reaches the mouse handler above,
			// which clears mouseClicked.
			mouseClicked = true;
			listeningForKey = true;
			button.j = ">> Listening for input <<";
		}
		if(button.k == 12) {
			try {
				// If createDefaultConfig throws, setColors and the reopen are skipped, the trace
				// is printed and the page stays as it was.
				The5zigMod.getConfigManager().createDefaultConfig();
				The5zigMod.getRenderer().setColors();
				// A new instance, so every label is rebuilt from the reset config.
				k.a(new The5zigModGui2(lastScreen));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if(button.k == 13) {
			// Page 1 gets lastScreen rather than this, so its Done still goes back past both
			// pages.
			k.a(new The5zigModGui(lastScreen));
		}
		if(button.k == 14) {
			k.a(lastScreen);
		}
		if(button.k == 200) {
			k.a(lastScreen);
		}
	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		// Same drawing order as the first page: c(), the title, then the superclass pass.
		c();
		a(q, "The 5zig Mod - Options", l / 2, 15, 16777215);
		super.a(mouseX, mouseY, partialTicks);
	}
	
	private String toOnOff(boolean bool) {
		return bool ? "ON" : "OFF";
	}

}
