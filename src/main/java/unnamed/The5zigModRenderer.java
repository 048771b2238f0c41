/*
 * Builds and draws a text and item overlay on every call to renderMod. Six per-position lists are
 * emptied, then filled with rows chosen by config flags: mod label, FPS, coordinates, facing,
 * server stats, armor and potion effects. renderDisplay then stacks each list at its corner or
 * edge of the scaled screen. Color-code strings are built from config, with '&' turned into '§',
 * and getPrefix uses them to wrap each label. The invincibility banner is the one element drawn at
 * once while the lists are being filled, rather than through them.
 */
package unnamed;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.lwjgl.opengl.GL11;

/**
 * One instance keeps the six column lists and the color strings between calls. The lists are
 * cleared at the start of each renderMod, so their contents only last for one draw.
 */
public class The5zigModRenderer {
	
	/**
	 * Cached once in the constructor, along with its font renderer; every method reads the player
	 * and texture manager through it.
	 */
	private Game minecraft;
	private FontRenderer fontrenderer;
	private final ItemRenderer itemRenderer = new ItemRenderer();
	/**
	 * Rebuilt at the start of each renderMod, so getWidth and getHeight follow the current window
	 * size.
	 */
	private ScaledResolution scaledResolution;
	/**
	 * Never changed after construction; the color setters below touch only PREFIX_COL and
	 * MAIN_COL.
	 */
	private String BRACKETS_COL = "§7";
	/**
	 * These defaults are replaced by setColors in the constructor before any drawing.
	 */
	private String PREFIX_COL = "§6";
	private String MAIN_COL = "§f";
	
	//Rendering
	private final ArrayList<The5zigModRenderItem> DISPLAY_TOP_LEFT = new ArrayList<The5zigModRenderItem>();
	/**
	 * Each list is one screen position; addToDisplay picks the list, and the order of adding is
	 * the top-to-bottom drawing order.
	 */
	private final ArrayList<The5zigModRenderItem> DISPLAY_TOP_RIGHT = new ArrayList<The5zigModRenderItem>();
	private final ArrayList<The5zigModRenderItem> DISPLAY_CENTER_LEFT = new ArrayList<The5zigModRenderItem>();
	private final ArrayList<The5zigModRenderItem> DISPLAY_CENTER_RIGHT = new ArrayList<The5zigModRenderItem>();
	private final ArrayList<The5zigModRenderItem> DISPLAY_BOTTOM_LEFT = new ArrayList<The5zigModRenderItem>();
	private final ArrayList<The5zigModRenderItem> DISPLAY_BOTTOM_RIGHT = new ArrayList<The5zigModRenderItem>();

	public The5zigModRenderer() {
		minecraft = Game.getInstance();
		fontrenderer = minecraft.fontRenderer;
		scaledResolution = new ScaledResolution(minecraft, minecraft.width, minecraft.height);
		// Reads the config manager, so that manager must already exist when this renderer is
		// built.
		setColors();
	}
	
	/**
	 * Rows for the mod location come first, then server data, armor and potions, so rows that
	 * share a location appear in that order. renderDisplay runs last, after every list is filled.
	 */
	public void renderMod(){
		// Returns before the resolution refresh and the clearing, so nothing is drawn and the
		// lists keep their old contents.
		if(!The5zigMod.getConfigManager().getConfig().showMod()) return;
		scaledResolution = new ScaledResolution(minecraft, minecraft.width, minecraft.height);
		//Clear List
		DISPLAY_TOP_LEFT.clear();
		DISPLAY_TOP_RIGHT.clear();
		DISPLAY_CENTER_LEFT.clear();
		DISPLAY_CENTER_RIGHT.clear();
		DISPLAY_BOTTOM_LEFT.clear();
		DISPLAY_BOTTOM_RIGHT.clear();
		
		//Add items to render list:
		//Mod Version
		if(The5zigMod.getConfigManager().getConfig().showModLabel()){
			// Built with explicit 0 and 12 arguments, the same values the section headers use,
			// unlike the plain value rows.
			addToDisplay(The5zigMod.getConfigManager().getConfig().getModLocation(), new The5zigModRenderItem(PREFIX_COL+"The 5zig Mod v" + The5zigMod.VERSION, 0, 12));
		}
		//Client FPS
		if(The5zigMod.getConfigManager().getConfig().showFPS()){
			// Keeps only the text before the first " fps"; if that marker is absent, the whole
			// debug string is shown.
			addToDisplay(The5zigMod.getConfigManager().getConfig().getModLocation(), new The5zigModRenderItem(getPrefix("FPS") + minecraft.debugFPS.split(" fps")[0]));
		}
		//Coordinates
		if(The5zigMod.getConfigManager().getConfig().showCoords()){
			addToDisplay(The5zigMod.getConfigManager().getConfig().getModLocation(), new The5zigModRenderItem(getPrefix("X") + getShortenedDouble(minecraft.player.posX)));
			// Y comes from the bottom of the bounding box, while X and Z come from the position
			// fields.
			addToDisplay(The5zigMod.getConfigManager().getConfig().getModLocation(), new The5zigModRenderItem(getPrefix("Y") + getShortenedDouble(minecraft.player.boundingBox.minY)));
			addToDisplay(The5zigMod.getConfigManager().getConfig().getModLocation(), new The5zigModRenderItem(getPrefix("Z") + getShortenedDouble(minecraft.player.posZ)));
			// Yields the facing number with its axis hint; see getF.
			addToDisplay(The5zigMod.getConfigManager().getConfig().getModLocation(), new The5zigModRenderItem(getPrefix("F") + getF()));
		}
		//Server Data
		renderServerData();
		//Equipped Items
		renderEquippedItems();
		//Potion Effects
		renderPotionEffects();
		
		//Render items in DISPLAY lists
		renderDisplay();
	}
	
	/**
	 * Lays out all six lists. Left columns start at x 2, right columns are aligned so they end 2
	 * px from the right edge, center columns are centered vertically, and bottom columns are
	 * anchored 2 px above the bottom. Each row moves down by its own Y offset.
	 */
	private void renderDisplay(){
		int xOff = 2;
		int yOff = 2;
		//TOP-LEFT
		
		for(int i = 0; i < DISPLAY_TOP_LEFT.size(); i++){
			The5zigModRenderItem item = DISPLAY_TOP_LEFT.get(i);
			// An empty first row (no text and no item) is skipped and adds no height, so a spacer
			// added at the top of a list leaves no gap. getScreenSizeOfList skips the same row, so
			// the heights used for centering and anchoring match.
			if(i == 0 && item.getString() == null && item.getItemStackRenderer() == null) continue;
			if(item.getItemStackRenderer() != null){
				renderItem(item.getItemStackRenderer().getItemStack(), xOff, yOff);
				int maximalDamage = item.getItemStackRenderer().getItemStack().getMaxDamage();
				// The durability text is drawn when the stack has a maximum damage. The icon is
				// drawn either way.
				if(maximalDamage > 0){
					// Text starts 18 px right of the icon (16 px slot plus 2) and 4 px lower, so
					// it sits level with the icon's middle.
					fontrenderer.drawString(item.getItemStackRenderer().getString(), xOff+18, yOff + 4, 16777215);
				}
			}else{
				if(item.getString() != null && !item.getString().isEmpty()){
					fontrenderer.drawString(item.getString(), xOff, yOff, 16777215);
				}
			}
			// Empty and skipped-text rows still advance here, except the skipped first row, which
			// hits the continue above.
			yOff+=item.getYOffset();
		}
		
		yOff = 2;
		// Only a starting value; each right-aligned row recomputes xOff from its own width.
		xOff = getWidth();
		
		//TOP-RIGHT
		for(int i = 0; i < DISPLAY_TOP_RIGHT.size(); i++){
			The5zigModRenderItem item = DISPLAY_TOP_RIGHT.get(i);
			if(i == 0 && item.getString() == null && item.getItemStackRenderer() == null) continue;
			if(item.getItemStackRenderer() != null){
				// Unlike the left columns, the text comes first and the icon sits to its right.
				int strwidth = fontrenderer.getStringWidth(item.getItemStackRenderer().getString());
				//--4 is space
				//--16 is ItemSlot width
				xOff = getWidth()-4-16-strwidth;
				int maximalDamage = item.getItemStackRenderer().getItemStack().getMaxDamage();
				if(maximalDamage > 0){
					fontrenderer.drawString(item.getItemStackRenderer().getString(), xOff, yOff + 4, 16777215);
				}
				// Example: width 320 and text width 30 give text at 270 and icon at 302, so the 16
				// px icon ends at 318, 2 px from the edge. The space for the text is reserved even
				// when it is not drawn.
				xOff+=strwidth+2;
				renderItem(item.getItemStackRenderer().getItemStack(), xOff ,yOff);
			}else{
				if(item.getString() != null && !item.getString().isEmpty()){
					// Example: width 320 and string width 50 put the text at 268, ending 2 px from
					// the right edge.
					xOff = getWidth()-2-fontrenderer.getStringWidth(item.getString());
					fontrenderer.drawString(item.getString(), xOff, yOff, 16777215);
				}
			}
			yOff+=item.getYOffset();
		}
		
		xOff = 2;
		// Example: height 240 and a list total of 60 start the column at 90, centering it.
		yOff = getHeight()/2-getScreenSizeOfList(DISPLAY_CENTER_LEFT)/2;
		
		//CENTER-LEFT
		for(int i = 0; i < DISPLAY_CENTER_LEFT.size(); i++){
			The5zigModRenderItem item = DISPLAY_CENTER_LEFT.get(i);
			if(i == 0 && item.getString() == null && item.getItemStackRenderer() == null) continue;
			if(item.getItemStackRenderer() != null){
				renderItem(item.getItemStackRenderer().getItemStack(), xOff, yOff);
				int maximalDamage = item.getItemStackRenderer().getItemStack().getMaxDamage();
				if(maximalDamage > 0){
					fontrenderer.drawString(item.getItemStackRenderer().getString(), xOff+18, yOff + 4, 16777215);
				}
			}else{
				if(item.getString() != null && !item.getString().isEmpty()){
					fontrenderer.drawString(item.getString(), xOff, yOff, 16777215);
				}
			}
			yOff+=item.getYOffset();
		}
		
		xOff = getWidth();
		// Same centering as the left column, using this list's own total height.
		yOff = getHeight()/2-getScreenSizeOfList(DISPLAY_CENTER_RIGHT)/2;
		
		//CENTER-RIGHT
		for(int i = 0; i < DISPLAY_CENTER_RIGHT.size(); i++){
			The5zigModRenderItem item = DISPLAY_CENTER_RIGHT.get(i);
			if(i == 0 && item.getString() == null && item.getItemStackRenderer() == null) continue;
			if(item.getItemStackRenderer() != null){
				int strwidth = fontrenderer.getStringWidth(item.getItemStackRenderer().getString());
				//--4 is space
				//--16 is ItemSlot width
				xOff = getWidth()-4-16-strwidth;
				int maximalDamage = item.getItemStackRenderer().getItemStack().getMaxDamage();
				if(maximalDamage > 0){
					fontrenderer.drawString(item.getItemStackRenderer().getString(), xOff, yOff + 4, 16777215);
				}
				xOff+=strwidth+2;
				renderItem(item.getItemStackRenderer().getItemStack(), xOff ,yOff);
			}else{
				if(item.getString() != null && !item.getString().isEmpty()){
					xOff = getWidth()-2-fontrenderer.getStringWidth(item.getString());
					fontrenderer.drawString(item.getString(), xOff, yOff, 16777215);
				}
			}
			yOff+=item.getYOffset();
		}
		
		xOff = 2;
		// Example: height 240 and a total of 60 start at 178, so the last row ends at 238.
		yOff = getHeight()-2-getScreenSizeOfList(DISPLAY_BOTTOM_LEFT);
		
		//BOTTOM-LEFT
		for(int i = 0; i < DISPLAY_BOTTOM_LEFT.size(); i++){
			The5zigModRenderItem item = DISPLAY_BOTTOM_LEFT.get(i);
			if(i == 0 && item.getString() == null && item.getItemStackRenderer() == null) continue;
			if(item.getItemStackRenderer() != null){
				renderItem(item.getItemStackRenderer().getItemStack(), xOff, yOff);
				int maximalDamage = item.getItemStackRenderer().getItemStack().getMaxDamage();
				if(maximalDamage > 0){
					fontrenderer.drawString(item.getItemStackRenderer().getString(), xOff+18, yOff + 4, 16777215);
				}
			}else{
				if(item.getString() != null && !item.getString().isEmpty()){
					fontrenderer.drawString(item.getString(), xOff, yOff, 16777215);
				}
			}
			yOff+=item.getYOffset();
		}
		
		xOff = getWidth();
		// Same bottom anchoring as the left column, with right-edge alignment per row.
		yOff = getHeight()-2-getScreenSizeOfList(DISPLAY_BOTTOM_RIGHT);
		
		//BOTTOM-RIGHT
		for(int i = 0; i < DISPLAY_BOTTOM_RIGHT.size(); i++){
			The5zigModRenderItem item = DISPLAY_BOTTOM_RIGHT.get(i);
			if(i == 0 && item.getString() == null && item.getItemStackRenderer() == null) continue;
			if(item.getItemStackRenderer() != null){
				int strwidth = fontrenderer.getStringWidth(item.getItemStackRenderer().getString());
				//--4 is space
				//--16 is ItemSlot width
				xOff = getWidth()-4-16-strwidth;
				int maximalDamage = item.getItemStackRenderer().getItemStack().getMaxDamage();
				if(maximalDamage > 0){
					fontrenderer.drawString(item.getItemStackRenderer().getString(), xOff, yOff + 4, 16777215);
				}
				xOff+=strwidth+2;
				renderItem(item.getItemStackRenderer().getItemStack(), xOff ,yOff);
			}else{
				if(item.getString() != null && !item.getString().isEmpty()){
					xOff = getWidth()-2-fontrenderer.getStringWidth(item.getString());
					fontrenderer.drawString(item.getString(), xOff, yOff, 16777215);
				}
			}
			yOff+=item.getYOffset();
		}
	}
	
	/**
	 * The checks are exclusive, so an item goes into at most one list; a location matching none of
	 * the six, including null, drops the item.
	 */
	private void addToDisplay(The5zigModConfig.Location location, The5zigModRenderItem item){
		if(location == The5zigModConfig.Location.TOP_LEFT) DISPLAY_TOP_LEFT.add(item);
		if(location == The5zigModConfig.Location.TOP_RIGHT) DISPLAY_TOP_RIGHT.add(item);
		if(location == The5zigModConfig.Location.CENTER_LEFT) DISPLAY_CENTER_LEFT.add(item);
		if(location == The5zigModConfig.Location.CENTER_RIGHT) DISPLAY_CENTER_RIGHT.add(item);
		if(location == The5zigModConfig.Location.BOTTOM_LEFT) DISPLAY_BOTTOM_LEFT.add(item);
		if(location == The5zigModConfig.Location.BOTTOM_RIGHT) DISPLAY_BOTTOM_RIGHT.add(item);
	}
	
	/**
	 * Sums the Y offsets in the same way renderDisplay advances, including the skip of an empty
	 * first row, so centered and bottom columns are placed by their real drawn height.
	 */
	private int getScreenSizeOfList(ArrayList<The5zigModRenderItem> list){
		int size = 0;
		for(int i = 0; i < list.size(); i++){
			The5zigModRenderItem item = list.get(i);
			if(i == 0 && item.getString() == null && item.getItemStackRenderer() == null) continue;
			size+=item.getYOffset();
		}
		
		return size;
	}
	
	private void renderPotionEffects(){
		// When the flag is off, no potion rows are added at all, not even the header.
		if(!The5zigMod.getConfigManager().getConfig().renderPotionEffects()) return;
		Collection<PotionEffect> potionEffects = minecraft.player.getActivePotionEffects();
		Iterator<PotionEffect> it = potionEffects.iterator();
		// The spacer and header are added only when at least one effect exists, and they go before
		// the first effect row.
		if(it.hasNext()){
			addToDisplay(The5zigMod.getConfigManager().getConfig().getPotionEffectLocation(), new The5zigModRenderItem(null, 0, 6));
			addToDisplay(The5zigMod.getConfigManager().getConfig().getPotionEffectLocation(), new The5zigModRenderItem(PREFIX_COL + "§nActive potion effects", 0, 12));
		}
		while(it.hasNext()){
			PotionEffect potionEffect = it.next();
			//Effect name
			//Effect level
			//Effect duration
			
			String time = PotionUtils.getDurationString(potionEffect);
			// The level shown is amplifier + 1, so amplifier 0 displays as level 1. Example row:
			// "Speed 2 - " followed by the duration.
			String str = MAIN_COL + I18n.format(potionEffect.getEffectName()) + " " + (potionEffect.getAmplifier() + 1) + " - " + time;
			addToDisplay(The5zigMod.getConfigManager().getConfig().getPotionEffectLocation(), new The5zigModRenderItem(str));
		}
	}
	
	private void renderEquippedItems(){
		// Disabling armor rendering also hides the row for the item in use, since both come from
		// this method.
		if(!The5zigMod.getConfigManager().getConfig().renderArmor()) return;
		ItemStack itemInUse = minecraft.player.getItemInUse();
		// The spacer and header are added only if the item in use or at least one armor slot is
		// non-null.
		if(itemInUse != null || getArmorItemSlot(3) != null || getArmorItemSlot(2) != null ||
				getArmorItemSlot(1) != null || getArmorItemSlot(0) != null){
			//Add spacer
			addToDisplay(The5zigMod.getConfigManager().getConfig().getArmorLocation(), new The5zigModRenderItem(null, 0, 6));
			//Add header
			addToDisplay(The5zigMod.getConfigManager().getConfig().getArmorLocation(), new The5zigModRenderItem(PREFIX_COL + "§nArmor HUD", 0, 12));
			//Add Equipped Items
			renderItemWithDurability(itemInUse);
			//Add Armor Items to List
			//Helmet
			if(getArmorItemSlot(3) != null){
				// Slots are read from the inventory on each call, in order 3 down to 0; each
				// non-null one adds its own item row.
				renderItemWithDurability(getArmorItemSlot(3));
			}
			
			//Chestplate
			if(getArmorItemSlot(2) != null){
				renderItemWithDurability(getArmorItemSlot(2));
			}
			
			//Leggings
			if(getArmorItemSlot(1) != null){
				renderItemWithDurability(getArmorItemSlot(1));
			}
			
			//Boots
			if(getArmorItemSlot(0) != null){
				renderItemWithDurability(getArmorItemSlot(0));
			}
		}
	}
	
	/**
	 * Returns false after cancelling an expired timer and adds nothing. The caller then re-reads
	 * the same index. Otherwise it adds a "[name] seconds" row to the stats location and returns
	 * true.
	 */
	private boolean renderTimer(Timer timer, The5zigModServerCustom serverCustom){
		if(timer.isOver()){
			serverCustom.cancelTimer(timer.getId());
			return false;
		}
		addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix(timer.getName()) + timer.getSecondString()));
		return true;
	}
	
	
	/**
	 * Shows remaining durability over maximum. Example: max 363 and damage 63 give "300/363". The
	 * row is created with 15 as its last argument and carries the stack, so renderDisplay draws
	 * the icon; the text is drawn only when max damage is above 0.
	 */
	private void renderItemWithDurability(ItemStack itemStack){
		if(itemStack == null) return;
		
		int currentDamage = itemStack.getItemDamage();
		int maximalDamage = itemStack.getMaxDamage();
		// For a stack with max damage 0 this builds "0/0"-style text from the damage value, but
		// renderDisplay never draws it.
		String toRender = MAIN_COL + (maximalDamage-currentDamage) + "/" + maximalDamage;
		The5zigModRenderItem item = new The5zigModRenderItem(null, 0, 15);
		// ItemStackRenderer is an inner class, so it is created through the owning item instance.
		item.setItemStackRenderer(item.new ItemStackRenderer(toRender, itemStack));
		addToDisplay(The5zigMod.getConfigManager().getConfig().getArmorLocation(), item);
	}
	
	private void renderItem(ItemStack itemStack, int x, int y){
		itemRenderer.renderItem(fontrenderer, minecraft.getTextureManager(), itemStack, x, y);
		itemRenderer.renderOverlay(fontrenderer, minecraft.getTextureManager(), itemStack, x, y);
		// Blend, lighting, both lights and color material are switched off after each item, so
		// that state does not carry over to the text and items drawn next.
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_LIGHT0);
		GL11.glDisable(GL11.GL_LIGHT1);
		GL11.glDisable(GL11.GL_COLOR_MATERIAL);
	}
	
	/**
	 * A null server adds nothing. Otherwise the IP and player rows follow their own flags, and the
	 * stats section depends on the server's concrete type.
	 */
	private void renderServerData(){
		The5zigModDataManager data = The5zigMod.getDataManager();
		The5zigModServer server = data.getServer();
		if(server != null){
			//Add Server IP
			String ip = data.getServer().getHost();
			// Example: port 25565 shows only the host, while port 25566 shows "host:25566".
			if(data.getServer().getPort() != 25565) ip+=":"+data.getServer().getPort();
			if(The5zigMod.getConfigManager().getConfig().showIP()) addToDisplay(The5zigMod.getConfigManager().getConfig().getModLocation(), new The5zigModRenderItem(getPrefix("IP") + ip));
			
			//PLAYERS
			if(The5zigMod.getConfigManager().getConfig().showPlayers()) addToDisplay(The5zigMod.getConfigManager().getConfig().getModLocation(), new The5zigModRenderItem(getPrefix("Players") + server.getPlayers()));
			if(server instanceof The5zigModServerHG){
				// The IP and player rows are already added before this return, so turning off
				// stats hides only the type-specific section.
				if(!The5zigMod.getConfigManager().getConfig().showServerStats()) return;
				The5zigModServerHG serverhg = (The5zigModServerHG) server;
				//HG SERVER SPECIFIC DATA
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(null, 0, 6));
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(PREFIX_COL + "§nYour HG Stats", 0, 12));
				//Kit
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Kit") + serverhg.getKit()));
				//If started
				if(serverhg.isStarted()){
					if(serverhg.showInvincibilityWearsOffTime()){
						// Seconds left out of 120, counted from the start time. Example: 30 s
						// after the start shows 90. showInvincibilityWearsOffTime() is false from
						// 120 s on, so the value stays above zero.
						int time = (int) ((System.currentTimeMillis() - serverhg.getTimeStarted()) / 1000);
						time = 120-time;
						// Drawn immediately rather than queued, so it ignores the configured
						// location and lands under any list rows drawn later. Push and pop keep
						// the translate and scale from affecting later drawing.
						GL11.glPushMatrix();
						String text = PREFIX_COL + "Invincibility wears off in " + time + " seconds";
						// Half of the scaled width. Example: a text width of 200 becomes 300 when
						// scaled by 1.5, so strwidth is 150 and the text starts 150 left of
						// center.
						int strwidth = (int) ((fontrenderer.getStringWidth(text) * 1.5) / 2);
						// Placed at a quarter of the screen height; the Z of 2.0 is part of the
						// same translation.
						GL11.glTranslatef(getWidth() / 2 - strwidth, getHeight() / 4 , 2.0F);
						GL11.glScalef(1.5F,1.5F,1.5F);
						fontrenderer.drawString(text, 0, 0, 16777215);
						GL11.glPopMatrix();
					}
					//TIME
					addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Time") + serverhg.getTime()));
					//KILLS
					addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Kills") + serverhg.getKills()));
					//KILLSTREAK
					if(serverhg.getKillstreak() != 0) addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Killstreak") + serverhg.getKillstreak()));
					//FEAST
					//null check
					if(serverhg.getFeast() != null){
						//No timer
						if(serverhg.getFeast().getRemainingTime() == null){
							addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Feast") + serverhg.getFeast().getCoordinates()));
						}else{
							addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Feast") + serverhg.getFeast().getCoordinates() + " - " + serverhg.getFeast().getRemainingTime()));
						}
					}
					
					//MiniFeasts
					if(serverhg.getMiniFeasts().size() != 0){
						// Finished minifeasts are removed from the server's own list while
						// drawing. Going through the iterator's remove avoids a
						// concurrent-modification failure during the loop.
						Iterator<The5zigModMiniFeast> it = serverhg.getMiniFeasts().iterator();
						while(it.hasNext()){
							The5zigModMiniFeast feast = it.next();
							if(feast.isOver()){
								it.remove();
							}else{
								addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Minifeast") + feast.getCoordinates()));
							}
						}
					}
				}
			}else if(server instanceof The5zigModServerCustom){
				if(!The5zigMod.getConfigManager().getConfig().showServerStats()) return;
				The5zigModServerCustom serverCustom = (The5zigModServerCustom) server;
				//SERVERCUSTOM SPECIFIC DATA
				//HEADER
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(null, 0, 6));
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(PREFIX_COL + "§nYour Server Stats", 0, 12));
				//KIT
				if(serverCustom.getKit() != null) addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Kit") + serverCustom.getKit()));
				//KILLS
				if(serverCustom.getKills() != -1) addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Kills") + serverCustom.getKills()));
				//DEATHS
				if(serverCustom.getDeaths() != -1) addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Deaths") + serverCustom.getDeaths()));
				//KILLSTREAK
				if(serverCustom.getKillstreak() != -1) addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Killstreak") + serverCustom.getKillstreak()));
				//MONEY
				if(serverCustom.getMoney() != -1) addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Money") + serverCustom.getMoney()));
				//TIMER
				if(serverCustom.getTimers().size() != 0){
					// The size is read again on every pass because renderTimer can cancel timers
					// in the same list; a cancelled timer's index then holds the next one.
					for(int i = 0; i<serverCustom.getTimers().size(); i++){
						Timer timer = serverCustom.getTimers().get(i);
						if(!renderTimer(timer, serverCustom)) i--;
					}
				}
			}else if(server instanceof The5zigModServerCTF){
				if(!The5zigMod.getConfigManager().getConfig().showServerStats()) return;
				The5zigModServerCTF serverctf = (The5zigModServerCTF) server;
				//HEADER
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(null, 0, 6));
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(PREFIX_COL + "§nYour CTF Stats", 0, 12));
				//TEAM
				if(serverctf.getTeam() != null) addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Team") + serverctf.getTeam().getName()));
				//KIT
				if(serverctf.getKit() != null) addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Class") + serverctf.getKit()));
				//KILLS
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Kills") + serverctf.getKills() + BRACKETS_COL + " (" + MAIN_COL + serverctf.getKillstreak() + BRACKETS_COL + ")"));
				//DEATHS
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Deaths") + serverctf.getDeaths()));
				//STEALS
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Steals") + serverctf.getSteals()));
				//CAPTURES
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Captures") + serverctf.getCaptures()));
				//RECOVERS
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Recovers") + serverctf.getRecovers()));
				//FLAG
				addToDisplay(The5zigMod.getConfigManager().getConfig().getStatsLocation(), new The5zigModRenderItem(getPrefix("Flag") + serverctf.getPlayerTeam().getFlag()));
			}
		}
	}
	
	/**
	 * Ends with MAIN_COL, so the value appended after the prefix is drawn in the main color.
	 * Example: getPrefix("FPS") + "60" gives "§7[", the prefix color, "FPS", "§7] " and then the
	 * main color before "60".
	 */
	private String getPrefix(String name){
		return BRACKETS_COL + "[" + PREFIX_COL + name + BRACKETS_COL + "] " + MAIN_COL;
	}
	
	private String getShortenedDouble(double value){
		// Uses the default locale, so the decimal separator may be a comma. Example: 12.345
		// becomes "12.3".
		return String.format("%.1f", value);
	}
	
	/**
	 * Gets the F cardinal direction from the player's POV.
	 */
	public String getF(){
		// Computes yaw/90 minus 4 times the rounded yaw/360, folding the yaw into about -2 to 2.
		// Example: yaw 90 gives 1; yaw 180 gives 2 - 4 = -2; yaw -9 gives -0.1.
		String fString = String.valueOf(minecraft.player.rotationYaw/360F*4F - 4*Math.round(minecraft.player.rotationYaw/360F*4F/4F));
		// String.valueOf on a float always uses '.', so this replace only guards the parse.
		double fDouble = Double.parseDouble(fString.replace(",", "."));
		// This format follows the default locale and may emit a comma, which the replace further
		// down turns back into '.'.
		DecimalFormat decimalFormat = new DecimalFormat("#0.0");
		String formatted = decimalFormat.format(fDouble);
		// Positive values become 4 minus the value, and the minus sign of negative values is
		// dropped below, so f lies between 0 and 4. Example: yaw 90 gives 1, then 3.0; yaw -9
		// gives -0.1, then 0.1.
		if(fDouble > 0){
			formatted = decimalFormat.format(4-fDouble);
		}
		String fFinished = formatted.replace("-", "");
		fFinished = fFinished.replace(",", ".");
		// Parsed from one-decimal text, so the exact == checks below compare against the same
		// doubles as the literals.
		double f = Double.valueOf(fFinished);
		// Each branch shows 4 minus f as the number, plus the axis hint. Example: f 3.0 shows "1.0
		// [X-]" and f 0.1 shows "3.9 [X+, Z+]". Both 4 and 0 show 0.0 with Z+.
		if(f == 4 || f == 0){
			fFinished = "0.0 "+BRACKETS_COL+"["+PREFIX_COL+"Z+"+BRACKETS_COL+"]";
		}else if(f == 3.9){
			fFinished = "0.1 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z+"+BRACKETS_COL+"]";
		}else if(f == 3.8){
			fFinished = "0.2 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z+"+BRACKETS_COL+"]";
		}else if(f == 3.7){
			fFinished = "0.3 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z+"+BRACKETS_COL+"]";
		}else if(f == 3.6){
			fFinished = "0.4 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z+"+BRACKETS_COL+"]";
		}else if(f == 3.5){
			fFinished = "0.5 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z+"+BRACKETS_COL+"]";
		}else if(f == 3.4){
			fFinished = "0.6 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z+"+BRACKETS_COL+"]";
		}else if(f == 3.3){
			fFinished = "0.7 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z+"+BRACKETS_COL+"]";
		}else if(f == 3.2){
			fFinished = "0.8 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z+"+BRACKETS_COL+"]";
		}else if(f == 3.1){
			fFinished = "0.9 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z+"+BRACKETS_COL+"]";
		}else if(f == 3.0){
			fFinished = "1.0 "+BRACKETS_COL+"["+PREFIX_COL+"X-"+BRACKETS_COL+"]";
		}else if(f == 2.9){
			fFinished = "1.1 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z-"+BRACKETS_COL+"]";
		}else if(f == 2.8){
			fFinished = "1.2 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z-"+BRACKETS_COL+"]";
		}else if(f == 2.7){
			fFinished = "1.3 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z-"+BRACKETS_COL+"]";
		}else if(f == 2.6){
			fFinished = "1.4 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z-"+BRACKETS_COL+"]";
		}else if(f == 2.5){
			fFinished = "1.5 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z-"+BRACKETS_COL+"]";
		}else if(f == 2.4){
			fFinished = "1.6 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z-"+BRACKETS_COL+"]";
		}else if(f == 2.3){
			fFinished = "1.7 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z-"+BRACKETS_COL+"]";
		}else if(f == 2.2){
			fFinished = "1.8 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z-"+BRACKETS_COL+"]";
		}else if(f == 2.1){
			fFinished = "1.9 "+BRACKETS_COL+"["+PREFIX_COL+"X-, Z-"+BRACKETS_COL+"]";
		}else if(f == 2.0){
			fFinished = "2.0 "+BRACKETS_COL+"["+PREFIX_COL+"Z-"+BRACKETS_COL+"]";
		}else if(f == 1.9){
			fFinished = "2.1 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z-"+BRACKETS_COL+"]";
		}else if(f == 1.8){
			fFinished = "2.2 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z-"+BRACKETS_COL+"]";
		}else if(f == 1.7){
			fFinished = "2.3 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z-"+BRACKETS_COL+"]";
		}else if(f == 1.6){
			fFinished = "2.4 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z-"+BRACKETS_COL+"]";
		}else if(f == 1.5){
			fFinished = "2.5 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z-"+BRACKETS_COL+"]";
		}else if(f == 1.4){
			fFinished = "2.6 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z-"+BRACKETS_COL+"]";
		}else if(f == 1.3){
			fFinished = "2.7 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z-"+BRACKETS_COL+"]";
		}else if(f == 1.2){
			fFinished = "2.8 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z-"+BRACKETS_COL+"]";
		}else if(f == 1.1){
			fFinished = "2.9 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z-"+BRACKETS_COL+"]";
		}else if(f == 1.0){
			fFinished = "3.0 "+BRACKETS_COL+"["+PREFIX_COL+"X+"+BRACKETS_COL+"]";
		}else if(f == 0.9){
			fFinished = "3.1 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z+"+BRACKETS_COL+"]";
		}else if(f == 0.8){
			fFinished = "3.2 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z+"+BRACKETS_COL+"]";
		}else if(f == 0.7){
			fFinished = "3.3 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z+"+BRACKETS_COL+"]";
		}else if(f == 0.6){
			fFinished = "3.4 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z+"+BRACKETS_COL+"]";
		}else if(f == 0.5){
			fFinished = "3.5 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z+"+BRACKETS_COL+"]";
		}else if(f == 0.4){
			fFinished = "3.6 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z+"+BRACKETS_COL+"]";
		}else if(f == 0.3){
			fFinished = "3.7 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z+"+BRACKETS_COL+"]";
		}else if(f == 0.2){
			fFinished = "3.8 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z+"+BRACKETS_COL+"]";
		}else if(f == 0.1){
			fFinished = "3.9 "+BRACKETS_COL+"["+PREFIX_COL+"X+, Z+"+BRACKETS_COL+"]";
		}else{
			// Fallback for any value not listed in the table above.
			fFinished = "Err";
		}
		return fFinished;
	}
	
	private ItemStack getArmorItemSlot(int slot){
		// Returns whatever the inventory holds for the slot index, which can be null; callers
		// check for null before use.
		return minecraft.player.inventory.armorItemInSlot(slot);
	}
	
	private int getWidth(){
		// Both dimensions come from the resolution built at the latest renderMod, or from the
		// constructor before the first one.
		return scaledResolution.getScaledWidth();
	}
	
	private int getHeight(){
		return scaledResolution.getScaledHeight();
	}
	
	//For Color switching
	public void setColors(){
		// Each color is its base config color plus its "prefix of" color, unless that one is "&r".
		// Then every '&' becomes '§'. Example: "&6" with "&l" gives "§6§l"; with "&r" it gives
		// "§6".
		String prefixprefix = The5zigMod.getConfigManager().getConfig().getPrefixOfPrefixColor();
		String prefixmain = The5zigMod.getConfigManager().getConfig().getPrefixOfMainColor();
		PREFIX_COL = The5zigMod.getConfigManager().getConfig().getPrefixColor();
		if(!prefixprefix.equals("&r")){
			PREFIX_COL += prefixprefix;
		}
		MAIN_COL = The5zigMod.getConfigManager().getConfig().getMainColor();
		if(!prefixmain.equals("&r")){
			MAIN_COL += prefixmain;
		}
		//Translating
		PREFIX_COL = PREFIX_COL.replace("&", "§");
		MAIN_COL = MAIN_COL.replace("&", "§");
	}
	
	/**
	 * Rebuilds PREFIX_COL from the config's current base prefix color plus the given value. So the
	 * config must already hold the right base color when this is called; "&r" leaves only the
	 * base.
	 */
	public void setPrefixOfPrefixColor(String color)
	{
		if ("&r".equals(color))
		{
			PREFIX_COL = The5zigMod.getConfigManager().getConfig().getPrefixColor();

			PREFIX_COL = PREFIX_COL.replace("&", "§");
			return;
		}

		PREFIX_COL = The5zigMod.getConfigManager().getConfig().getPrefixColor() + color;
		PREFIX_COL = PREFIX_COL.replace("&", "§");
	}

	/**
	 * Same pattern for MAIN_COL. It combines the config's main color with the given value, and
	 * "&r" again means only the base.
	 */
	public void setPrefixOfMainColor(String color)
	{
		if ("&r".equals(color))
		{
			MAIN_COL = The5zigMod.getConfigManager().getConfig().getMainColor();

			MAIN_COL = MAIN_COL.replace("&", "§");
			return;
		}

		MAIN_COL = The5zigMod.getConfigManager().getConfig().getMainColor() + color;
		MAIN_COL = MAIN_COL.replace("&", "§");
	}

	/**
	 * The reverse pairing: the given base color plus the config's stored "prefix of" value, unless
	 * that value is "&r".
	 */
	public void setPrefixColor(String color)
	{
		if (!The5zigMod.getConfigManager().getConfig().getPrefixOfPrefixColor().equals("&r"))
			PREFIX_COL = color + The5zigMod.getConfigManager().getConfig().getPrefixOfPrefixColor();
		else {
			PREFIX_COL = color;
		}
		PREFIX_COL = PREFIX_COL.replace("&", "§");
	}

	public void setMainColor(String color)
	{
		// Reads the stored "prefix of" main color from config, so a new value must be saved there
		// first to be included.
		if (!The5zigMod.getConfigManager().getConfig().getPrefixOfMainColor().equals("&r"))
			MAIN_COL = color + The5zigMod.getConfigManager().getConfig().getPrefixOfMainColor();
		else {
			MAIN_COL = color;
		}
		// Translation runs last, so both the passed color and the config part may use '&' codes.
		MAIN_COL = MAIN_COL.replace("&", "§");
	}
}
